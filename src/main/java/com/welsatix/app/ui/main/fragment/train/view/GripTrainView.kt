/*
 * View contract for grip training: history arrives as BaseModel<GripTrainHistoryBean>, and a
 * no-argument callback covers the upload step.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.bean.GripTrainHistoryBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface GripTrainView : BaseView {

    fun historyGripTrainData(historyGripTrainBea: BaseModel<GripTrainHistoryBean>)
    fun uploadGripTrainData()

}
