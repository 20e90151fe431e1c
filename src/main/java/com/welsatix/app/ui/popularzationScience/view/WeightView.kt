/*
 * Declares the callbacks for weight records. The week, month and day results share
 * WeightForDateBean, and the list search receives a WeightBean. Add, set and delete each report
 * back only with a message string.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.WeightBean
import com.welsatix.app.bean.WeightForDateBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface WeightView : BaseView {
    fun weight_week(weightForDateBean: BaseModel<WeightForDateBean>)
    fun weight_month(weightForDateBean: BaseModel<WeightForDateBean>)
    fun weight_day(weightForDateBean: BaseModel<WeightForDateBean>)
    fun serarchWeightList(weightBean: BaseModel<WeightBean>)
    fun addWeight(message:String)
    fun setWeight(message:String)
    fun deleteWeight(message:String)


}
