/*
 * Sends the user's token with caller-built parameters to two endpoints, adding a device and adding
 * a blood-pressure reading, and hands each outcome to the BindBloodPressureView. Both calls follow
 * one path: get the API service, read the token from App, build the Observable, then register it
 * through addDisposable with a BaseObserver whose onSuccess passes the server message and whose
 * onError calls showError.
 */
package com.welsatix.app.ui.main.health.presenter

import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.health.view.BindBloodPressureView

import io.reactivex.Observable

import java.util.HashMap

class BindBloodPressurePresenter(baseView: BindBloodPressureView?) : BasePresenter<BindBloodPressureView>(baseView) {
    /**
     * 添加设备
     */
    fun addDevice(params: HashMap<String, String>) {
        val apiService = ApiRetrofit.getInstance().getApiService()
        val token: String = App.getApp().token
        val observable: Observable<BaseModel<Any>> = apiService.addDevice(token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            // message is forced non-null, so a success reply with no model or no message throws
            // instead of reaching the view.
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView.addDevice(o?.message!!)
            }

            // A failed addDevice reports through showError, as addBloodPressure does.
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }

    /**
     * 添加血压
     */
    fun addBloodPressure(params: HashMap<String, String>) {
        val apiService = ApiRetrofit.getInstance().getApiService()
        val token: String = App.getApp().token
        val observable: Observable<BaseModel<Any>> = apiService.addBloodPressure(token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView.addBloodPressure(o?.message!!)
            }

            // Error text goes to showError only while a view is attached.
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }
}
