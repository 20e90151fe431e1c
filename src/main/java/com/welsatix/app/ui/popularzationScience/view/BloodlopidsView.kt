/*
 * Declares only a week result, a history list and an add message, with no month, day, set or
 * delete callbacks. The parameters are named after weight, but their types are Bloodlopids beans.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.BloodlopidsForDateBean
import com.welsatix.app.bean.BloodlopidsHistoryBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface BloodlopidsView : BaseView {
    fun Bloodlopids_week(weightForDateBean: BaseModel<BloodlopidsForDateBean>)
    fun serarchBloodlopidsList(weightBean: BaseModel<BloodlopidsHistoryBean>)
    fun addBloodlopids(message:String)


}
