/*
 * Loads the user's medication reminders. searchMedication sends only the stored token, with no
 * query parameters. The response is passed to the view as a model holding a list of
 * MedicationReminderBean, or as an error message to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.ReminderSettingView

/**
 * 提醒设置-presenter
 *
 */
class ReminderSettingPresenter(baseView: ReminderSettingView) : BasePresenter<ReminderSettingView>(baseView) {

    /**
     * 查询用药提醒
     */
    fun searchMedication() {
        val observable = ApiRetrofit.getInstance().getApiService()
                .searchMedication(App.getApp()!!.token)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(model: BaseModel<Any>?) {
                // Because of erasure, this cast checks neither the list type nor its element type.
                // A mismatched element only fails when the view reads it.
                @Suppress("UNCHECKED_CAST")
                baseView!!.searchMedication(model as BaseModel<List<MedicationReminderBean>>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }
}
