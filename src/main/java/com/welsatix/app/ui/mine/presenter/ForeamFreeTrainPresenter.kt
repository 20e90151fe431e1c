/*
 * Fetches free-training statistics for a day, week, month or year range and passes each response
 * to the view method of the same name on ForeamFreeTrainView. All four methods follow the same
 * path. Each gets the ApiServer from the ApiRetrofit instance and builds the request from the app
 * token and the caller's params. It then registers the request through addDisposable with a
 * BaseObserver that sends success to the view and failure to showError. Apart from the view held
 * by the base presenter, the methods keep no state of their own, and they can be called in any
 * order.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ForeamFreeTrainBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.api.ApiServer
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.ForeamFreeTrainView

import io.reactivex.Observable

import java.util.HashMap

class ForeamFreeTrainPresenter(baseView: ForeamFreeTrainView?) : BasePresenter<ForeamFreeTrainView>(baseView) {
    /**
     * Requests the day range; params go to the API unchanged, so the caller must supply every key
     * the endpoint needs.
     */
    fun foreamFreeTrain_day(params: HashMap<String, String>) {
        val mApi: ApiServer = ApiRetrofit.getInstance().apiService
        val observable: Observable<BaseModel<ForeamFreeTrainBean>> =
            mApi.foreamFreeTrain_day(App.getApp()!!.token, params)
        // The observer is typed as Any, so success arrives as BaseModel<Any> and must be cast back
        // to the bean type before reaching the view.
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Unlike onError, this does not check baseView for null, so it relies on the view
                // still being set when the response arrives.
                baseView!!.foreamFreeTrain_day(o as BaseModel<ForeamFreeTrainBean>)
            }

            // An error is dropped silently when no view is attached.
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Same flow as the day request, with the week endpoint and view callback.
     */
    fun foreamFreeTrain_week(params: HashMap<String, String>) {
        val mApi: ApiServer = ApiRetrofit.getInstance().apiService
        val observable: Observable<BaseModel<ForeamFreeTrainBean>> =
            mApi.foreamFreeTrain_week(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.foreamFreeTrain_week(o as BaseModel<ForeamFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Same flow as the day request, with the month endpoint and view callback.
     */
    fun foreamFreeTrain_month(params: HashMap<String, String>) {
        val mApi: ApiServer = ApiRetrofit.getInstance().apiService
        val observable: Observable<BaseModel<ForeamFreeTrainBean>> =
            mApi.foreamFreeTrain_month(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.foreamFreeTrain_month(o as BaseModel<ForeamFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Same flow as the day request, with the year endpoint and view callback.
     */
    fun foreamFreeTrain_year(params: HashMap<String, String>) {
        val mApi: ApiServer = ApiRetrofit.getInstance().apiService
        val observable: Observable<BaseModel<ForeamFreeTrainBean>> =
            mApi.foreamFreeTrain_year(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.foreamFreeTrain_year(o as BaseModel<ForeamFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
