/*
 * Declares the callbacks for blood sugar readings. The week, month and day results share
 * BloodSugarForDateBean, the list search receives a BloodSugarBean, and add, set and delete each
 * return just a message string.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.BloodSugarBean
import com.welsatix.app.bean.BloodSugarForDateBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface BloodSugarView : BaseView {
    fun bloodSugar_week(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>)
    fun bloodSugar_month(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>)
    fun bloodSugar_day(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>)
    fun serarchBloodSugarList(bloodSugarBean: BaseModel<BloodSugarBean>)
    fun addBloodSugar(message:String)
    fun setBloodSugar(message:String)
    fun deleteBloodSugar(message:String)
}
