/*
 * Declares forearm training view methods split by day, week, month and year, each taking a
 * BaseModel<ForeamFreeTrainBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.ForeamFreeTrainBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * All four methods share one payload type, so the period is identified only by which method is
 * called, not by the data.
 */
interface ForeamFreeTrainView: BaseView {
    fun foreamFreeTrain_day(foreamFreeTrainBean: BaseModel<ForeamFreeTrainBean>)
    fun foreamFreeTrain_week(foreamFreeTrainBean: BaseModel<ForeamFreeTrainBean>)
    fun foreamFreeTrain_month(foreamFreeTrainBean: BaseModel<ForeamFreeTrainBean>)
    fun foreamFreeTrain_year(foreamFreeTrainBean: BaseModel<ForeamFreeTrainBean>)
}
