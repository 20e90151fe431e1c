/*
 * Uploads grip test results and loads grip test history for a GripTestView. Both methods read the
 * token from App, build the request through the API service, and pass it to addDisposable with a
 * BaseObserver. Success invokes addGripTestData or getGripTestHistoryData on the view, and failure
 * invokes showError. Unlike the other train presenters, the history request here takes
 * caller-supplied parameters.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.GripTestHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.GripTestView

import java.util.HashMap

class GripTestPresenter(baseView: GripTestView) : BasePresenter<GripTestView>(baseView) {

    /**
     * The map of string pairs is sent as given alongside the token; a null App makes getApp()!!
     * throw first.
     */
    fun addGriptestData(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().getApiService().
        addGriptestData(App.getApp()!!.getToken(), params),
            object : BaseObserver<Any>(baseView) {
                // Success carries no data to the view; o is not read.
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.addGripTestData()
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
     * params is forwarded with the token, so the caller decides which part of the history is
     * requested.
     */
    fun historyTrainData(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().getApiService().
            historyTrainData(App.getApp()!!.getToken(), params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The unchecked cast relies on the response body being a GripTestHistoryBean;
                    // a null o throws here.
                    val resultBean: BaseModel<GripTestHistoryBean> = o as BaseModel<GripTestHistoryBean>
                    baseView!!.getGripTestHistoryData(resultBean)
                }

                override fun onError(msg: String) {
                    // The message is delivered only if the view reference is still non-null.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }
}
