/*
 * Sends each weight-record request (add, update, delete, list search and day, week and month
 * summaries) to the API through ApiRetrofit, always passing the current App token with the
 * caller's parameters. Each call pairs the request with a BaseObserver bound to baseView and hands
 * both to addDisposable. Each onSuccess forwards a result to the matching WeightView method,
 * either the response message or the whole response cast to a typed model. Each onError sends the
 * message to showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.bean.WeightForDateBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.WeightView
import java.util.HashMap

/**
 * The view given to the constructor goes to BasePresenter, and every observer below receives and
 * calls that same baseView.
 */
class WeightPresenter(baseView: WeightView) : BasePresenter<WeightView>(baseView) {

    /**
     * The params map is forwarded unchanged next to the token, so the caller must already hold
     * every field the endpoint expects.
     */
    fun addWeight(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.addWeight(App.getApp().token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(t: BaseModel<Any>?) {
                    // Only the message string reaches the view; the double-bang asserts make a
                    // null view or null response throw here rather than be skipped.
                    baseView!!.addWeight(t!!.message)
                }

                override fun onError(msg: String) {
                    // Unlike onSuccess, a missing view makes the error be dropped silently instead
                    // of throwing.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Same flow as addWeight, but through the setWeight endpoint and view callback.
     */
    fun setWeight(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.setWeight(App.getApp().token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(t: BaseModel<Any>?) {
                    baseView!!.setWeight(t!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }


    /**
     * Takes a single id rather than a map, and asserts App.getApp() is non-null before reading its
     * token.
     */
    fun deleteWeight(id: String) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.deleteWeight(App.getApp()!!.token, id),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(t: BaseModel<Any>?) {
                    baseView!!.deleteWeight(t!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * The observer is typed Any, so the response is cast to BaseModel<WeightBean>; generics are
     * erased, so a payload of another shape passes this cast and fails only when the view reads
     * its data.
     */
    fun serarchWeightList(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.serarchWeightList(
                App.getApp().token, params
            ), object : BaseObserver<Any>(baseView) {
                override fun onSuccess(t: BaseModel<Any>?) {
                    @Suppress("UNCHECKED_CAST")
                    baseView!!.serarchWeightList(t as BaseModel<WeightBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * The day, week and month methods differ only in endpoint and view callback, and all expect a
     * BaseModel<WeightForDateBean>.
     */
    fun weight_day(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.weight_day(App.getApp().token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(t: BaseModel<Any>?) {
                    @Suppress("UNCHECKED_CAST")
                    baseView!!.weight_day(t as BaseModel<WeightForDateBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Same unchecked-cast pattern as weight_day, through the weekly endpoint.
     */
    fun weight_week(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.weight_week(App.getApp().token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(t: BaseModel<Any>?) {
                    @Suppress("UNCHECKED_CAST")
                    baseView!!.weight_week(t as BaseModel<WeightForDateBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Same unchecked-cast pattern as weight_day, through the monthly endpoint.
     */
    fun weight_month(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.weight_month(App.getApp().token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(t: BaseModel<Any>?) {
                    @Suppress("UNCHECKED_CAST")
                    baseView!!.weight_month(t as BaseModel<WeightForDateBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }
}
