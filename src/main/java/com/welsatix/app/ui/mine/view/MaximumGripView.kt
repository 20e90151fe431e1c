/*
 * Declares maximum grip view methods for day, week, month and year, each receiving a
 * BaseModel<MaximumGripBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.MaximumGripBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * The four methods share one payload type, so the period comes only from which method is called.
 */
interface MaximumGripView: BaseView {
    fun maximumGrip_day(maximumGripBean: BaseModel<MaximumGripBean>)
    fun maximumGrip_week(maximumGripBean: BaseModel<MaximumGripBean>)
    fun maximumGrip_month(maximumGripBean: BaseModel<MaximumGripBean>)
    fun maximumGrip_year(maximumGripBean: BaseModel<MaximumGripBean>)
}
