/*
 * Presenter for the WeChat settings screen: resetInfo submits caller-built params with the app
 * token, and getUserInfo fetches the profile; both go through the shared API service and report to
 * SettingWeChatView.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.SettingWeChatView

//设置微信好号
class  SettingWeChatPresenter(baseView: SettingWeChatView) : BasePresenter<SettingWeChatView>(baseView) {
    fun resetInfo(params: HashMap<String?,String?>){
        // Params pass through to resetInfo as given, after the token.
        addDisposable(ApiRetrofit.getInstance().apiService.resetInfo(App.getApp()!!.token, params),object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The view gets only the server's message string as confirmation.
                baseView!!.resetInfo(o!!.message)
            }
            override fun onError(msg: String) {
                // Errors reach showError only while baseView is non-null.
                if (baseView!=null){baseView!!.showError(msg)}
            }
        })
    }

    fun getUserInfo(){
        addDisposable(ApiRetrofit.getInstance().apiService.getUserInfo(App.getApp().token),object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The cast to BaseModel<UserBean> retypes the Any-typed response for the view's
                // getUserInfo.
                baseView!!.getUserInfo(o as BaseModel<UserBean>)
            }
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
