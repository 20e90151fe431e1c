/*
 * Declares touchears training view methods split by day, week, month and year, each receiving a
 * BaseModel<TouchearsFreeTrainBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.TouchearsFreeTrainBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * Every method has the same argument type, so the period is carried only by the name of the method
 * invoked, never by the payload.
 */
interface TouchearsFreeTrainView: BaseView {
    fun touchearsFreeTrain_day(touchearsFreeTrainBean: BaseModel<TouchearsFreeTrainBean>)
    fun touchearsFreeTrain_week(touchearsFreeTrainBean: BaseModel<TouchearsFreeTrainBean>)
    fun touchearsFreeTrain_month(touchearsFreeTrainBean: BaseModel<TouchearsFreeTrainBean>)
    fun touchearsFreeTrain_year(touchearsFreeTrainBean: BaseModel<TouchearsFreeTrainBean>)
}
