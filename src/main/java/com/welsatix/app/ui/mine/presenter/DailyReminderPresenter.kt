/*
 * Loads the user's medication reminders and hands them to a DailyReminderView. searchMedication
 * sends only the session token, adds no parameters, and subscribes through addDisposable. The list
 * goes to the view, and errors go to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.DailyReminderView

class DailyReminderPresenter : BasePresenter<DailyReminderView> {

    constructor(baseView: DailyReminderView?): super(baseView)

    public fun searchMedication() {
        val observable = ApiRetrofit.getInstance().apiService.searchMedication(App.getApp()!!.token)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Erasure means neither BaseModel's payload nor the list elements are checked as
                // MedicationReminderBean here.
                baseView!!.searchMedication(o as BaseModel<MutableList<MedicationReminderBean>>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
