/*
 * Uploads grip training records and loads their history for a GripTrainView. Each method takes the
 * token from App, gets the request from ApiRetrofit's service, and registers it through
 * addDisposable with a BaseObserver. That observer reports success to a view callback and failure
 * to showError. The upload and history calls are independent and share only the view reference.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.GripTrainHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.GripTrainView

import java.util.HashMap

class GripTrainPresenter(baseView: GripTrainView) : BasePresenter<GripTrainView>(baseView) {

    /**
     * Sends one record as string key-value pairs; App.getApp()!! throws if App is null.
     */
    fun addGripTrainData(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().getApiService()
                .addGripTrainData(App.getApp()!!.getToken(), params),
            object : BaseObserver<Any>(baseView) {
                // The response in o is not used; the view is only told that the upload succeeded.
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.uploadGripTrainData()
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    /**
     * Only the token is sent, so the server alone decides which history entries come back.
     */
    fun historyGripTrainData() {
        addDisposable(
            ApiRetrofit.getInstance().getApiService()
                .historyGripTrainData(App.getApp()!!.getToken()),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // With generics erased, this cast checks only that o is a BaseModel; a null o
                    // throws.
                    val resultBean: BaseModel<GripTrainHistoryBean> =
                        o as BaseModel<GripTrainHistoryBean>
                    baseView!!.historyGripTrainData(resultBean)
                }

                override fun onError(msg: String) {
                    // Failures are shown only when the view is non-null.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }
}
