/*
 * View contract for wrist training: history arrives as BaseModel<WristTrainHistoryBean>, and a
 * no-argument callback covers the upload step.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface WristTrainView : BaseView {
    fun historyWristTrainData(wristTrainHistoryBean: BaseModel<WristTrainHistoryBean>)
    fun uploadWristTrainData()

}
