/*
 * View contract for touch-ears training: history arrives wrapped as
 * BaseModel<FingerTrainHistoryBean>, and a no-argument callback covers the upload step.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface TouchEarsTrainView : BaseView {
    fun historyTouchEarsTrainData(historyTouchEarsTrainBea: BaseModel<FingerTrainHistoryBean>)
    fun uploadTouchEarsTrainData()
}
