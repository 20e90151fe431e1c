/*
 * Declares four view methods, one each for day, week, month and year, that all take
 * BaseModel<ArmFreeTrainBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.ArmFreeTrainBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * The payload type is the same in all four methods, so only the method called tells an implementer
 * which period the data covers.
 */
interface ArmFreeTrainView: BaseView {
    fun armFreeTrain_day(armFreeTrainBean: BaseModel<ArmFreeTrainBean>)
    fun armFreeTrain_week(armFreeTrainBean: BaseModel<ArmFreeTrainBean>)
    fun armFreeTrain_month(armFreeTrainBean: BaseModel<ArmFreeTrainBean>)
    fun armFreeTrain_year(armFreeTrainBean: BaseModel<ArmFreeTrainBean>)
}
