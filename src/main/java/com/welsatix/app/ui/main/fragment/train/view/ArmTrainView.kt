/*
 * View contract a presenter calls back: one method takes arm history as
 * BaseModel<WristTrainHistoryBean>, the other takes no arguments for upload.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ArmTrainView : BaseView {
    fun historyArmTrainData(armTrainHistoryBean: BaseModel<WristTrainHistoryBean>)
    fun uploadArmTrainData()
}
