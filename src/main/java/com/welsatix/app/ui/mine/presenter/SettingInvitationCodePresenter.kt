/*
 * Presenter for the invitation-code settings screen: it sends an update request and fetches the
 * user profile, each through the shared API service with the app token, and hands results or error
 * text back to SettingInvitationCodeView.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.SettingInvitationCodeView

class SettingInvitationCodePresenter(baseView: SettingInvitationCodeView) : BasePresenter<SettingInvitationCodeView>(baseView){
    fun updateGolden(params: HashMap<String?,String?>){
        // The caller's params map goes to updateGolden unchanged after the token, so the caller
        // builds every request field.
        addDisposable(ApiRetrofit.getInstance().apiService.updateGolden(App.getApp()!!.token, params),object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the response's message text reaches the view, not any payload.
                baseView!!.updateGolden(o!!.message)
            }
            override fun onError(msg: String) {
                if (baseView!=null){baseView!!.showError(msg)}
            }
        })
    }

    fun getUserInfo(){
        addDisposable(ApiRetrofit.getInstance().apiService.getUserInfo(App.getApp().token),object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The body arrives typed as Any and is cast to BaseModel<UserBean>, so the view
                // receives it typed.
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
