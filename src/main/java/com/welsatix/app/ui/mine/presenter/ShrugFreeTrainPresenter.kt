/*
 * Requests free-training data for the day, week, month and year periods and hands each response to
 * the matching method of the attached view. Every method follows the same path: it reads the token
 * from the application object, passes it with the caller's params to the API call of the same
 * name, and registers the call through addDisposable with an observer that routes success to the
 * view and failures to showError. The four methods keep no state besides the view and can be
 * called in any order.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ShrugFreeTrainBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.ShrugFreeTrainView

class ShrugFreeTrainPresenter(baseView: ShrugFreeTrainView) : BasePresenter<ShrugFreeTrainView>(baseView) {
    /**
     * The params map is passed on unchanged, and App.getApp() must not be null here, since the !!
     * throws before any request is built.
     */
    fun shrugFreeTrain_day(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.shrugFreeTrain_day(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The cast to BaseModel<ShrugFreeTrainBean> is unchecked because generic types
                    // are erased at run time, so a body of another shape only fails later, when
                    // the view reads its data.
                    baseView!!.shrugFreeTrain_day(o as BaseModel<ShrugFreeTrainBean>)
                }
                override fun onError(msg: String) {
                    // When no view is attached, the error message is dropped.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Same flow as the day request, with the week endpoint and the week callback.
     */
    fun shrugFreeTrain_week(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.shrugFreeTrain_week(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.shrugFreeTrain_week(o as BaseModel<ShrugFreeTrainBean>)
                }
                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    fun shrugFreeTrain_month(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.shrugFreeTrain_month(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.shrugFreeTrain_month(o as BaseModel<ShrugFreeTrainBean>)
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
     * The year request repeats the flow once more, and only the endpoint and the view callback
     * differ.
     */
    fun shrugFreeTrain_year(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.shrugFreeTrain_year(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.shrugFreeTrain_year(o as BaseModel<ShrugFreeTrainBean>)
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
