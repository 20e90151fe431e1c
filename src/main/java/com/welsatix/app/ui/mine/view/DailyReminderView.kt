package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * Receives the reminder list wrapped in BaseModel.
 */
interface DailyReminderView: BaseView {
    fun searchMedication(trainData: BaseModel<MutableList<MedicationReminderBean>>)
}
