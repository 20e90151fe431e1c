/*
 * Declares three view methods, for reminder add, set and delete, that each receive only a String
 * message.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.http.base.mvp.BaseView

interface AddMedicationReminderView: BaseView {
    fun addMedicationReminder(message: String)
    fun setMedicationReminder(message: String)
    fun deleteMedicationReminder(message: String)
}
