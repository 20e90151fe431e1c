/*
 * Callbacks for a health record screen: two take BaseModel-wrapped results (a record and a person
 * list), and two take message strings for blood pressure and blood sugar.
 */
package com.welsatix.app.ui.main.health.view

import com.welsatix.app.bean.HealthRecordBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * 健康档案
 */
interface HealthDataView : BaseView {
    fun healthRecord(healthRecordBean: BaseModel<HealthRecordBean>)
    fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>)

    fun asyncBloodPressure(message: String)
    fun asyncBloodSugar(message: String)
}
