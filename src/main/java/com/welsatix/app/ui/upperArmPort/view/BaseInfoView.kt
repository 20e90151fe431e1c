/*
 * Declares one screen callback, which receives ImplantedManualInfo wrapped in a BaseModel.
 */
package com.welsatix.app.ui.upperArmPort.view

import com.welsatix.app.bean.ImplantedManualInfo
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface BaseInfoView: BaseView {
    fun implantedManualInfo(implantedManualInfo:BaseModel<ImplantedManualInfo>)
}
