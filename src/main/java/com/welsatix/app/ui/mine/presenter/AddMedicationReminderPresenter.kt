/*
 * Sends add, update and delete requests for medication reminders and reports each result to an
 * AddMedicationReminderView. Each call passes the app's current token first and registers its
 * observer through addDisposable. On success, only the response message goes to the matching view
 * method, and failures go to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.AddMedicationReminderView
import java.util.HashMap

class AddMedicationReminderPresenter(baseView: AddMedicationReminderView) : BasePresenter<AddMedicationReminderView>(baseView) {

    fun addMedication(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.addMedication(App.getApp()!!.token, params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.addMedicationReminder(o!!.message)
            }

            // The error message reaches the view only when baseView is non-null; otherwise it is
            // dropped.
            override fun onError(msg: String) {
            if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Same flow as addMedication, but it calls setMedication and reports through
     * setMedicationReminder.
     */
    fun setMedication(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.setMedication(App.getApp()!!.token, params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.setMedicationReminder(o!!.message)
            }

            override fun onError(msg: String) {
            if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Takes just the reminder id instead of a parameter map, and the reply message goes to
     * deleteMedicationReminder.
     */
    fun deleteMedication(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.deleteMedication(App.getApp()!!.token, id), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.deleteMedicationReminder(o!!.message)
            }

            override fun onError(msg: String) {
            if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
