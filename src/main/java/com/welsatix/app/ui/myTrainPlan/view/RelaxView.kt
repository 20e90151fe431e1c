/*
 * Callbacks for the relax screen: the custom training list and the message reported after training
 * data is added.
 */
package com.welsatix.app.ui.myTrainPlan.view

import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface RelaxView:BaseView {
    fun getTrainList(trainData: BaseModel<List<TrainDiyListData>>)
    fun addTrainDataSuccess(message: String)
}
