/*
 * Declares climb training view methods for the day, week, month and year periods, each receiving a
 * BaseModel<ClimbFreeTrainBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.ClimbFreeTrainBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * Because every method shares one payload type, the period is known only from which method is
 * invoked.
 */
interface ClimbFreeTrainView: BaseView {
    fun climbFreeTrain_day(climbFreeTrainBean: BaseModel<ClimbFreeTrainBean>)
    fun climbFreeTrain_week(climbFreeTrainBean: BaseModel<ClimbFreeTrainBean>)
    fun climbFreeTrain_month(climbFreeTrainBean: BaseModel<ClimbFreeTrainBean>)
    fun climbFreeTrain_year(climbFreeTrainBean: BaseModel<ClimbFreeTrainBean>)
}
