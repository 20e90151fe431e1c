/*
 * Loads the patient list for the medical record book, searches its records and deletes a case,
 * each time through the shared API service with the current app token. Every method builds one
 * request and hands it to addDisposable with an observer tied to the view. That observer passes
 * the success model or the error message back to the view.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.MedicalRecordBookDataBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.MedicalRecordBookView

class MedicalRecordBookPresenter(baseView: MedicalRecordBookView) : BasePresenter<MedicalRecordBookView>(baseView) {

    fun medicalPersonList() {
        // App.getApp() must be non-null at call time, because the !! throws before any request is
        // built.
        val medicalPersonList = ApiRetrofit.getInstance().apiService.medicalPersonList(App.getApp()!!.token)
        addDisposable(medicalPersonList, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(model: BaseModel<Any?>?) {
                // The cast only re-types the generic model, so the list element type is not
                // checked here and is only used once the view reads the items.
                baseView!!.medicalPersonList(model as BaseModel<List<MedicalPersonBean>>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

        })
    }

    fun serarchMedicalList(params: HashMap<String, String>) {
        // The params map goes to the API as given, so the caller decides which search keys are
        // sent.
        val serarchMedicalList = ApiRetrofit.getInstance().apiService.serarchMedicalList(App.getApp()!!.token, params)
        addDisposable(serarchMedicalList, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(model: BaseModel<Any?>?) {
                baseView!!.serarchMedicalList(model as BaseModel<MedicalRecordBookDataBean>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

        })
    }

    fun deleteCase(id: String) {
        val deleteCase = ApiRetrofit.getInstance().apiService.deleteCase(App.getApp()!!.token, id)
        addDisposable(deleteCase, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(model: BaseModel<Any?>?) {
                // Only the message text of the delete response reaches the view, and a null model
                // would throw at the !!.
                baseView!!.deleteCase(model!!.message)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

        })
    }

}
