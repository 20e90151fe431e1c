/*
 * Callbacks through which a presenter hands the plan screen the fetched plan request data, the
 * custom training list and a save-success message.
 */
package com.welsatix.app.ui.myTrainPlan.view

import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyTrainPlanView: BaseView {
    /**
     * The argument is the whole response wrapper, not just its data.
     */
    fun getTrainData(requestTrainData: BaseModel<RequestTrainData>)
    fun getTrainList(trainData: BaseModel<List<TrainDiyListData>>)
     fun saveTrainDataSuccess(message: String)

}
