/*
 * Pairs the MedicalPersonBean list with a record search returning MedicalRecordBookDataBean.
 * Deleting a case yields a message string.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.MedicalRecordBookDataBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MedicalRecordBookView : BaseView {
    fun medicalPersonList(medicalPersonBean:BaseModel<List<MedicalPersonBean>>)
    fun serarchMedicalList(medicalRecordBookDataBean: BaseModel<MedicalRecordBookDataBean>)
    fun deleteCase(message:String)


}
