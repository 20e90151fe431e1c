/*
 * Sends login-related API requests and reports each outcome to a LoginView. Every method takes its
 * call from the shared ApiRetrofit apiService, pairs it with an anonymous BaseObserver bound to
 * baseView, and registers both through addDisposable. On success, a value taken from the response
 * is passed to one view method. Errors go to showError only while baseView is non-null.
 */
package com.welsatix.app.ui.login

import com.welsatix.app.App
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import java.util.HashMap

class LoginPresenter(baseView: LoginView) : BasePresenter<LoginView>(baseView) {

    fun sendSms(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService
                .sendSms(params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Sends the response's message, not its data, to the view.
                baseView!!.getCode(o!!.message)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }

        })
    }

    fun login_pwd(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService
                .login_pwd(params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // data is turned into text with toString() and given to loginSuccess, whose
                // parameter is named token.
                baseView!!.loginSuccess(o!!.data.toString())
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }

        })
    }

    fun login_code(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService
                .login_code(params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Same success handling as login_pwd; only the endpoint differs.
                baseView!!.loginSuccess(o!!.data.toString())
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }

        })
    }

    fun getUserInfo() {
        addDisposable(ApiRetrofit.getInstance().apiService
                .getUserInfo(App.getApp().token), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(baseModel: BaseModel<Any>?) {
                // Unchecked cast: the same object reaches the view typed as BaseModel<UserBean>.
                baseView!!.getUserInfo(baseModel as BaseModel<UserBean>)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }

        })
    }

    fun checkIM() {
        addDisposable(ApiRetrofit.getInstance().apiService
                .checkIM(App.getApp()!!.token), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(baseModel: BaseModel<Any>?) {
                // The response body is ignored; success alone triggers the view callback.
                baseView!!.chekIM()
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }

        })
    }
}
