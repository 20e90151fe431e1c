/*
 * Callbacks through which UpperArmPortUploadPresenter reports a successful upload message or the
 * full training record list.
 */
package com.welsatix.app.ui.myTrainPlan.view

import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface UpperArmPortUploadView : BaseView{

    fun addTrainDataSuccess(message: String)
    fun trainRecordAll(trainData: BaseModel<List<UpperArmPortTrainPlanRequestBean3>>)
}
