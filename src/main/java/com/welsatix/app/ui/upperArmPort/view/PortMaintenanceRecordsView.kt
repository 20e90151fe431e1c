/*
 * Declares one screen callback, which receives a BaseModel holding a list of
 * ImplantedManualRecordBean.
 */
package com.welsatix.app.ui.upperArmPort.view

import com.welsatix.app.bean.ImplantedManualRecordBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface PortMaintenanceRecordsView: BaseView {

    fun implantedManualRecord(bean:BaseModel<List<ImplantedManualRecordBean>>)
}
