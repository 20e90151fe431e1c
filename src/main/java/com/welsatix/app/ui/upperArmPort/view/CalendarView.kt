/*
 * Declares three screen callbacks that each receive a BaseModel: an ImplantedInfoBean, a list of
 * UpperArmPortTrainPlanRequestBean3 records, and an ImplantedTrainPlanBean for
 * implantedTrainPlanMy.
 */
package com.welsatix.app.ui.upperArmPort.view

import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface CalendarView :BaseView{
    fun getImplantedInfo(implantedManualInfo:BaseModel<ImplantedInfoBean>)
    fun trainRecordAll(trainData:BaseModel<List<UpperArmPortTrainPlanRequestBean3>>)
    fun implantedTrainPlanMy(bean:BaseModel<ImplantedTrainPlanBean>)

}
