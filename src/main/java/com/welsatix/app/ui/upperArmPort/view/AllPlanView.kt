/*
 * Declares screen callbacks that receive train plans, either as a BaseModel list or as a single
 * ImplantedTrainPlanBean, plus a message string for implantedTrainPlanNext.
 */
package com.welsatix.app.ui.upperArmPort.view

import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface AllPlanView: BaseView {
    fun implantedTrainPlanAll(bean:BaseModel<List<ImplantedTrainPlanBean>>)
    fun implantedTrainPlanMy(bean:BaseModel<ImplantedTrainPlanBean>)
    fun implantedTrainPlanNext(message:String)
}
