/*
 * Binds a blood-sugar device and uploads blood-sugar readings, each by one request carrying the
 * token from App and the caller's parameters. The request Observable is registered through
 * addDisposable; on success the server message goes to the view method of the same name, and on
 * error it goes to showError.
 */
package com.welsatix.app.ui.main.health.presenter

import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.health.view.BindBloodSugarDeviceView

import io.reactivex.Observable

import java.util.HashMap

class BindBloodSugarDevicePresenter(baseView: BindBloodSugarDeviceView?) : BasePresenter<BindBloodSugarDeviceView>(baseView) {
    /**
     * params is passed to the API unchanged; this presenter adds no keys or checks of its own.
     */
    fun addDevice(params: HashMap<String, String>) {
        val apiService = ApiRetrofit.getInstance().getApiService()
        val token: String = App.getApp().token
        val observable: Observable<BaseModel<Any>> = apiService.addDevice(token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView.addDevice(o?.message!!)
            }

            // A failed device binding is reported to the view, as addBloodSugar reports
            // errors.
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }

    /**
     * 添加血糖
     */
    fun addBloodSugar(params: HashMap<String, String>) {
        val apiService = ApiRetrofit.getInstance().getApiService()
        val token: String = App.getApp().token
        val observable: Observable<BaseModel<Any>> = apiService.addBloodSugar(token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            // A reply without a model or message throws at the !! before addBloodSugar is called.
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView.addBloodSugar(o?.message!!)
            }

            // Does nothing when baseView is null.
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }
}
