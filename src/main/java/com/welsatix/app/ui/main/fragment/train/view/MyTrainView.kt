/*
 * View contract a presenter calls back with training results: one BaseModel<RequestTrainData> for
 * train data, and one BaseModel wrapping a TrainDiyListData list.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyTrainView : BaseView {
    fun getTrainData(requestTrainData: BaseModel<RequestTrainData>)
    fun getTrainList(trainData: BaseModel<List<TrainDiyListData>>)
}
