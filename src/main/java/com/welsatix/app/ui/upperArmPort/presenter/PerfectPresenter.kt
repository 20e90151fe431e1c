/*
 * Submits implanted info as a parameter map along with the app's token, and reports the outcome to
 * a PerfectView.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.PerfectView

class PerfectPresenter(baseView: PerfectView) : BasePresenter<PerfectView>(baseView) {

    fun setImplantedInfo(params: HashMap<String, String>) {
       val observable =
            ApiRetrofit.getInstance().apiService.setImplantedInfo(App.getApp()!!.token,params)

        // The response payload is typed Any? and never read; only the message inside BaseModel
        // reaches the view.
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>) {
               baseView.setImplantedInfo(o.getMessage())
            }

            // Failures skip setImplantedInfo entirely, so the view must not wait on that callback
            // to finish error handling.
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }
}
