/*
 * Declares finger training view methods split by day, week, month and year, each receiving a
 * BaseModel<FingerFreeTrainBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.FingerFreeTrainBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * An implementer must tell the periods apart by which method fires, since the argument type is
 * identical in all four.
 */
interface FingerFreeTrainView: BaseView {
    fun fingerFreeTrain_day(fingerFreeTrainBean: BaseModel<FingerFreeTrainBean>)
    fun fingerFreeTrain_week(fingerFreeTrainBean: BaseModel<FingerFreeTrainBean>)
    fun fingerFreeTrain_month(fingerFreeTrainBean: BaseModel<FingerFreeTrainBean>)
    fun fingerFreeTrain_year(fingerFreeTrainBean: BaseModel<FingerFreeTrainBean>)
}
