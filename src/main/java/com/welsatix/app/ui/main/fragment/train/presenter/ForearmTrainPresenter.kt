/*
 * Uploads forearm training records and loads their history for a ForearmTrainView. It follows the
 * same path as the other train presenters: token from App, request from the API service, and a
 * BaseObserver passed to addDisposable. That observer calls a view callback on success or
 * showError on failure. History results are typed with FingerTrainHistoryBean, so the finger and
 * forearm views receive the same bean type.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.ForearmTrainView

import java.util.HashMap

class ForearmTrainPresenter(baseView: ForearmTrainView) :
    BasePresenter<ForearmTrainView>(baseView) {
    /**
     * params goes to the service unchanged; no keys are added or checked here.
     */
    fun addForearmTrainData(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().getApiService()
                .addForearmTrainData(App.getApp()!!.getToken(), params),
            object : BaseObserver<Any>(baseView) {
                // Only the success signal is forwarded; the payload in o is dropped.
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.uploadForearmTrainData()
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    /**
     * Takes no filter arguments, so the token alone selects the history requested.
     */
    fun historyForearmTrainData() {
        addDisposable(
            ApiRetrofit.getInstance().getApiService()
                .historyForearmTrainData(App.getApp()!!.getToken()),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // Erasure leaves this cast unchecked against FingerTrainHistoryBean; it throws
                    // only if o is null or not a BaseModel.
                    val resultBean: BaseModel<FingerTrainHistoryBean> = o as BaseModel<FingerTrainHistoryBean>
                    baseView!!.historyForearmTrainData(resultBean)
                }

                override fun onError(msg: String) {
                    // If the view is null the failure is silently dropped.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }
}
