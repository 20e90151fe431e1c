/*
 * Presenter that fetches the implanted-device base information with the app token and passes the
 * reply to its view, or shows the error message while the view is still attached.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ImplantedManualInfo
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.BaseInfoView

class BaseInfoPresenter(baseView: BaseInfoView) : BasePresenter<BaseInfoView>(baseView) {

    fun implantedManualInfo() {
        addDisposable(ApiRetrofit.getInstance().apiService.implantedManualInfo(App.getApp()!!.token),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>?) {
                        // The BaseModel<Any> from the observer is cast to
                        // BaseModel<ImplantedManualInfo>; the generic argument is not checked, so
                        // a wrong payload shape surfaces only when the view reads it.
                        baseView!!.implantedManualInfo(o as BaseModel<ImplantedManualInfo>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }
}
