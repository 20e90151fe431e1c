/*
 * Runs the registration screen's two network calls through ApiRetrofit and reports their results
 * to RegisterView. Each observable is handed to addDisposable together with a BaseObserver. On
 * success, sendSms passes the server message to getCode, and register passes the response data as
 * a token. A failure in either call goes to showError with the error message.
 */
package com.welsatix.app.ui.register

import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter

class RegisterPresenter(baseView: RegisterView) : BasePresenter<RegisterView>(baseView) {
    fun sendSms(params: HashMap<String, String>) {
        val registerObservable = ApiRetrofit.getInstance().apiService.sendSms(params)
        addDisposable(registerObservable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(baseModel: BaseModel<Any>?) {
                baseView!!.getCode(baseModel!!.message)
            }

            override fun onError(msg: String) {
                baseView?.let { it.showError(msg) }
            }
        })
    }

    fun register(params: HashMap<String, String>) {
        val registerObservable = ApiRetrofit.getInstance().apiService.register(params)
        addDisposable(registerObservable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(baseModel: BaseModel<Any>?) {
                // The response data is turned into a string with toString and treated as the login
                // token.
                baseView!!.register(baseModel!!.data.toString())
            }

            override fun onError(msg: String) {
                baseView?.let { it.showError(msg) }
            }
        })
    }

}
