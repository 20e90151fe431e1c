/*
 * Loads the list of medical persons for a HealthManagementView. It sends one request with the
 * app's current token, registers it through addDisposable, and casts the result for the view.
 * Errors go to showError only when a view is attached.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.HealthManagementView

class HealthManagementPresenter(baseView: HealthManagementView?) :
    BasePresenter<HealthManagementView?>(baseView) {
    fun medicalPersonList() {
        val observable = ApiRetrofit.getInstance().apiService
            .medicalPersonList(App.getApp()!!.token)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Erasure means the element type of the list is not checked at runtime, so
                    // only BaseModel itself is verified by the cast.
                    baseView!!
                        .medicalPersonList(o as BaseModel<List<MedicalPersonBean>>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }
}
