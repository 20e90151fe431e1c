/*
 * Runs the forgot-password flow: one call asks the server to send an SMS code, and the other
 * submits the recovery request. Both register their request through addDisposable with a
 * BaseObserver. On success they pass only the server's message text to ForgetPasswordView, and on
 * failure they pass the error to showError when a view is attached. The two calls keep no state
 * between them, so the view decides when each one runs.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.api.ApiServer
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.ForgetPasswordView

import io.reactivex.Observable

import java.util.HashMap

class ForgetPasswordPresenter(baseView: ForgetPasswordView?) : BasePresenter<ForgetPasswordView>(baseView) {
    fun sendSms(params: HashMap<String, String>) {
        val mApi: ApiServer = ApiRetrofit.getInstance().apiService
        // The SMS request carries no app token, so it can be sent before the user is logged in.
        val observable: Observable<BaseModel<Any>> = mApi.sendSms(params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the response message is handed on, and the !! throws if the observer
                // delivers a null model.
                baseView!!.getCode(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun recoverPassword(params: HashMap<String, String>) {
        val mApi: ApiServer = ApiRetrofit.getInstance().apiService
        val observable: Observable<BaseModel<Any>> =
            mApi.recoverPassword(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // As with sendSms, the view receives just the message text, not the response body.
                baseView!!.recoverPassword(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
