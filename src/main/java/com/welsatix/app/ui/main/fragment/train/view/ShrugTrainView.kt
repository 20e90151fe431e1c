/*
 * View contract for shrug training: history arrives as BaseModel<FingerTrainHistoryBean>, and a
 * no-argument callback covers the upload step.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ShrugTrainView : BaseView {
    fun historyShrugTrainData(historyShrugTrainBea: BaseModel<FingerTrainHistoryBean>)
    fun uploadShrugTrainData()
}
