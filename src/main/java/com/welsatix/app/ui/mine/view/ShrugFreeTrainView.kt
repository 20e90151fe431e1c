/*
 * Declares shrug training view methods for the day, week, month and year periods, each receiving a
 * BaseModel<ShrugFreeTrainBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.ShrugFreeTrainBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * Since all four methods take the same type, an implementer knows the period only from which
 * method fires.
 */
interface ShrugFreeTrainView: BaseView {
    fun shrugFreeTrain_day(shrugFreeTrainBean: BaseModel<ShrugFreeTrainBean>)
    fun shrugFreeTrain_week(shrugFreeTrainBean: BaseModel<ShrugFreeTrainBean>)
    fun shrugFreeTrain_month(shrugFreeTrainBean: BaseModel<ShrugFreeTrainBean>)
    fun shrugFreeTrain_year(shrugFreeTrainBean: BaseModel<ShrugFreeTrainBean>)
}
