/*
 * Manages a MedicalMemberView's member list: it loads all persons, and it deletes one person by
 * id. Each request carries the app's current token and is registered through addDisposable with a
 * BaseObserver. Deletion reports only the server's message back, and this presenter does not
 * reload the list itself, so the caller must call medicalPersonList again to show the change.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.MedicalMemberView

class MedicalMemberPresenter(baseView: MedicalMemberView?) :
    BasePresenter<MedicalMemberView?>(baseView) {
    fun medicalPersonList() {
        val observable = ApiRetrofit.getInstance().apiService
            .medicalPersonList(App.getApp()!!.token)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The cast checks only BaseModel, not the MedicalPersonBean elements, and a
                    // null o throws.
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

    /**
     * The id is sent as given, and nothing here checks that it exists in the currently loaded
     * list.
     */
    fun deletePerson(id: String) {
        val observable = ApiRetrofit.getInstance().apiService
            .deletePerson(App.getApp()!!.token, id)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Only the message text is passed on, and the !! throws if the response object
                    // is null.
                    baseView!!
                        .deletePerson(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }
}
