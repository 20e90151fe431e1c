/*
 * Declares grip count view methods for day, week, month and year, all taking a
 * BaseModel<GripCountBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.GripCountBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * Only the chosen method, not the argument type, marks the period.
 */
interface GripCountView: BaseView {
    fun gripCount_day(gripCountBean: BaseModel<GripCountBean>)
    fun gripCount_week(gripCountBean: BaseModel<GripCountBean>)
    fun gripCount_month(gripCountBean: BaseModel<GripCountBean>)
    fun gripCount_year(gripCountBean: BaseModel<GripCountBean>)
}
