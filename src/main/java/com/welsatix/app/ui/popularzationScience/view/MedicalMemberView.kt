/*
 * Receives the MedicalPersonBean list like HealthManagementView, and also gets a message string
 * once a person is deleted.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MedicalMemberView : BaseView {
    fun medicalPersonList(medicalPersonBean:BaseModel<List<MedicalPersonBean>>)
    fun deletePerson(message:String)
}
