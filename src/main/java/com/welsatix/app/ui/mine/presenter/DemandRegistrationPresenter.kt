/*
 * Submits a registration request built from the caller's params map together with the stored
 * token, then passes the server's message text to DemandRegistrationView.reportAdd, or the error
 * text to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.DemandRegistrationView

class DemandRegistrationPresenter(baseView: DemandRegistrationView?) :
    BasePresenter<DemandRegistrationView?>(baseView) {

    /**
     * 提交求档信息
     */
    fun reportAdd(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.reportAdd(
            App.getApp()!!.token, params
        ),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Only the message is forwarded and any data in the response is ignored here;
                    // a null response throws.
                    baseView!!.reportAdd(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }
}
