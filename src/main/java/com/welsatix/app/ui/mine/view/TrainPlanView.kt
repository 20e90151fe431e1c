/*
 * Declares the train plan view contract, in which the period of the plan data is conveyed only by
 * which of the four period methods is invoked.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.TrainDataOfDateBean
import com.welsatix.app.bean.TrainPlanBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * The period callbacks share TrainPlanBean; trainDataOfDateBean instead receives a list of
 * TrainDataOfDateBean.
 */
interface TrainPlanView: BaseView {
    fun trainPlan_day(trainPlanBean: BaseModel<TrainPlanBean>)
    fun trainPlan_week(trainPlanBean: BaseModel<TrainPlanBean>)
    fun trainPlan_month(trainPlanBean: BaseModel<TrainPlanBean>)
    fun trainPlan_year(trainPlanBean: BaseModel<TrainPlanBean>)
    /**
     * Its List is read-only to the implementer, unlike the MutableList that DailyReminderView's
     * searchMedication receives.
     */
    fun trainDataOfDateBean(trainData: BaseModel<List<TrainDataOfDateBean>>)
}
