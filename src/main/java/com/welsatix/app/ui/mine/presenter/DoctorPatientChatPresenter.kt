/*
 * Asks the server for the current doctor's details, sending the app-wide token, and hands the
 * reply to the chat view, or passes the failure message to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.DoctorBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.DoctorPatientChatView

class DoctorPatientChatPresenter(baseView: DoctorPatientChatView) :
    BasePresenter<DoctorPatientChatView>(baseView) {

    /**
     * The reply arrives typed as BaseModel<Any> and is cast to BaseModel<DoctorBean> before
     * delivery, so the view receives the bean type it expects.
     */
    fun doctorDetail() {
        addDisposable(
            ApiRetrofit.getInstance().apiService.doctorDetail(App.getApp().token),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.doctorDetail(o as BaseModel<DoctorBean>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }

}
