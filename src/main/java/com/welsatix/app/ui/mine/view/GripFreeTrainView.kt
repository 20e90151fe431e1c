/*
 * Declares grip training view methods split into day, week, month and year, each receiving a
 * BaseModel<GripFreeTrainBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.GripFreeTrainBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * With one shared payload type, only the method that is invoked tells an implementer the period
 * covered.
 */
interface GripFreeTrainView: BaseView {
    fun gripFreeTrain_day(gripFreeTrainBean: BaseModel<GripFreeTrainBean>)
    fun gripFreeTrain_week(gripFreeTrainBean: BaseModel<GripFreeTrainBean>)
    fun gripFreeTrain_month(gripFreeTrainBean: BaseModel<GripFreeTrainBean>)
    fun gripFreeTrain_year(gripFreeTrainBean: BaseModel<GripFreeTrainBean>)
}
