/*
 * Requests wrist-free training data for a day, week, month or year and passes each result to a
 * WristFreeTrainView. All four methods share one shape: the app token and the caller's params go
 * to the matching apiService endpoint, and addDisposable receives that request along with a
 * BaseObserver built on the view. On success the BaseModel<Any> is cast to
 * BaseModel<WristFreeTrainBean> and handed to the view callback for the same period. On failure
 * the message goes to showError when the view is non-null.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.WristFreeTrainBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.WristFreeTrainView
import java.util.HashMap

class WristFreeTrainPresenter(baseView: WristFreeTrainView) :
        BasePresenter<WristFreeTrainView>(baseView) {
    /**
     * params go to the endpoint as given. The caller chooses the keys, and nothing here adds to
     * them or validates them.
     */
    fun wristFreeTrain_day(params: HashMap<String, String>) {
        // The !! throws NullPointerException before the request is made if App.getApp() returns
        // null.
        addDisposable(ApiRetrofit.getInstance().apiService.wristFreeTrain_day(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(model: BaseModel<Any>?) {
                        // Erasure means this cast does not inspect the payload. A wrong body type
                        // fails only where the view reads it, while a null model throws here.
                        baseView!!.wristFreeTrain_day(model as BaseModel<WristFreeTrainBean>)
                    }

                    override fun onError(msg: String) {
                        // The null check means an error arriving after the view is gone is
                        // silently ignored.
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    /**
     * Identical to wristFreeTrain_day except for the week endpoint and the wristFreeTrain_week
     * callback.
     */
    fun wristFreeTrain_week(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.wristFreeTrain_week(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(model: BaseModel<Any>?) {
                        baseView!!.wristFreeTrain_week(model as BaseModel<WristFreeTrainBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    fun wristFreeTrain_month(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.wristFreeTrain_month(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(model: BaseModel<Any>?) {
                        baseView!!.wristFreeTrain_month(model as BaseModel<WristFreeTrainBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    /**
     * The year request follows the same path; only the endpoint and the wristFreeTrain_year
     * callback change.
     */
    fun wristFreeTrain_year(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.wristFreeTrain_year(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(model: BaseModel<Any>?) {
                        baseView!!.wristFreeTrain_year(model as BaseModel<WristFreeTrainBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }
}
