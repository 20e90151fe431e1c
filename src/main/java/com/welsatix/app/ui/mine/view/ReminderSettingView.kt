package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * Receives a BaseModel-wrapped list of reminder beans.
 */
interface ReminderSettingView: BaseView {
    fun searchMedication(trainData: BaseModel<List<MedicationReminderBean>>)
}
