/*
 * Declares wrist training view methods for day, week, month and year, each receiving a
 * BaseModel<WristFreeTrainBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.WristFreeTrainBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * Because the payload type is identical in all four methods, the period is known only from which
 * method is called.
 */
interface WristFreeTrainView: BaseView {
    fun wristFreeTrain_day(wristFreeTrainBean: BaseModel<WristFreeTrainBean>)
    fun wristFreeTrain_week(wristFreeTrainBean: BaseModel<WristFreeTrainBean>)
    fun wristFreeTrain_month(wristFreeTrainBean: BaseModel<WristFreeTrainBean>)
    fun wristFreeTrain_year(wristFreeTrainBean: BaseModel<WristFreeTrainBean>)
}
