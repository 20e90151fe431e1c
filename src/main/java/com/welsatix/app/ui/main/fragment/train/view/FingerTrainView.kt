/*
 * View contract for finger training: history arrives as BaseModel<FingerTrainHistoryBean>, and a
 * no-argument callback covers the upload step.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface FingerTrainView : BaseView {
    fun historyFingerTrainData(historyFingerTrainBea: BaseModel<FingerTrainHistoryBean>)
    fun uploadFingerTrainData()
}
