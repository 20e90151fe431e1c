/*
 * Callbacks a presenter uses to hand four loaded results back to its screen: manual info, a
 * training plan, all training records as one list, and implanted info, each wrapped in BaseModel.
 */
package com.welsatix.app.ui.main.view

import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedManualInfo
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface UpperArmPortView : BaseView {
    fun implantedManualInfo(implantedManualInfo: BaseModel<ImplantedManualInfo>)
    fun implantedTrainPlanMy(bean: BaseModel<ImplantedTrainPlanBean>)
    fun trainRecordAll(trainData: BaseModel<List<UpperArmPortTrainPlanRequestBean3>>)
    fun getImplantedInfo(implantedManualInfo: BaseModel<ImplantedInfoBean>)
}
