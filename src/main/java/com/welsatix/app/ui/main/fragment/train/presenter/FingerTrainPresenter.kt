/*
 * Sends finger training records to the server and loads their history, passing each result to the
 * FingerTrainView. Each call reads the token from App, builds a request through ApiRetrofit's API
 * service, and hands it to addDisposable from BasePresenter together with a BaseObserver. On
 * success the observer calls a view callback, and on failure it calls showError. The two methods
 * share only the view, so they can be called in any order.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.FingerTrainView

import java.util.HashMap

class FingerTrainPresenter(baseView: FingerTrainView) :
    BasePresenter<FingerTrainView>(baseView) {

    /**
     * Uploads one record given as string key-value pairs; App.getApp()!! throws before any request
     * is built if App is null.
     */
    fun addFingerTrainData(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().getApiService()
                .addFingerTrainData(App.getApp()!!.getToken(), params),
            object : BaseObserver<Any>(baseView) {
                // The response body in o is ignored; only the fact of success reaches the view.
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.uploadFingerTrainData()
                }

                override fun onError(msg: String) {
                    // An error message is shown only while baseView is non-null.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun historyFingerTrainData() {
        addDisposable(
            ApiRetrofit.getInstance().getApiService()
                .historyFingerTrainData(App.getApp()!!.getToken()),
            object : BaseObserver<Any>(baseView) {
                // Generic erasure makes this cast unchecked, so it accepts any BaseModel whatever
                // its type argument; a null o throws here because the target type is non-null.
                override fun onSuccess(o: BaseModel<Any>?) {
                    val resultBean: BaseModel<FingerTrainHistoryBean> = o as BaseModel<FingerTrainHistoryBean>
                    baseView!!.historyFingerTrainData(resultBean)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }
}
