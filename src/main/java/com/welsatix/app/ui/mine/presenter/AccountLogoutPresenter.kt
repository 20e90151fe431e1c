/*
 * Asks the server to delete the signed-in account by sending the app's stored token, then reports
 * the outcome to AccountLogoutView: destroy() on success, or showError with the failure text.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.AccountLogoutView

class AccountLogoutPresenter(baseView: AccountLogoutView?) :
    BasePresenter<AccountLogoutView?>(baseView) {

    /**
     * 注销账号
     */
    fun destroy() {
        // App.getApp()!! throws before any request is built if the application instance is null.
        addDisposable(ApiRetrofit.getInstance().apiService.destroy(App.getApp()!!.token),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    baseView!!.destroy()
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }
}
