/*
 * Defines the callbacks a presenter uses to hand results to the view that implements it. These
 * cover training records and plans, implanted-device information, manual elements, upload lists
 * and a complication check. Most results arrive wrapped in BaseModel, while complicationCanTrian
 * receives a plain message and implantedTrainCheck receives a flag.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedManualElementBean
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.UploadRecordBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyRecoveryTrainView: BaseView {

    fun trainRecordAll(trainData: BaseModel<List<UpperArmPortTrainPlanRequestBean3>>)

    fun complicationCanTrian(message: String)

    fun implantedTrainCheck(isComplication: Boolean)

    fun implantedTrainPlanAll(bean: BaseModel<List<ImplantedTrainPlanBean>>)

    fun implantedTrainPlanMy(bean: BaseModel<ImplantedTrainPlanBean>)
    fun implantedManualElement(bean: BaseModel<ImplantedManualElementBean>)
    fun implantedManualUploadList(trainData: BaseModel<List<UploadRecordBean>>)
    fun getImplantedInfo(implantedManualInfo: BaseModel<ImplantedInfoBean>)

}
