/*
 * Callbacks for a training screen: one receives a training plan wrapped in BaseModel, the other
 * only a plain message string.
 */
package com.welsatix.app.ui.main.view

import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface UpperArmPortTrainView : BaseView {
    fun implantedTrainPlanMy(bean: BaseModel<ImplantedTrainPlanBean>)
    fun implantedTrainPlanNext(message: String)
}
