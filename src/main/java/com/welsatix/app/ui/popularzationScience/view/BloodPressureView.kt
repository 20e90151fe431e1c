/*
 * Declares the callbacks for blood pressure readings. The week, month and day chart results all
 * share BloodPressureForDateBean, and the list search gets a BloodPressureBean. Add, set and
 * delete report back only with a message string.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.BloodPressureBean
import com.welsatix.app.bean.BloodPressureForDateBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface BloodPressureView : BaseView {
    fun bloodPressure_week(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>)
    fun bloodPressure_month(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>)
    fun bloodPressure_day(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>)
    fun serarchBloodPressureList(bloodPressureBean: BaseModel<BloodPressureBean>)
    fun addBloodPressure(message:String)
    fun setBloodPressure(message:String)
    fun deleteBloodPressure(message:String)
}
