/*
 * One callback receives the MedicalPersonBean list; MedicalMemberView and MedicalRecordBookView
 * declare the same callback.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface HealthManagementView : BaseView {
    fun medicalPersonList(medicalPersonBean:BaseModel<List<MedicalPersonBean>>)
}
