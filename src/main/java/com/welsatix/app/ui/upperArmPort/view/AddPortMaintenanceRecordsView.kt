/*
 * Declares three screen callbacks, taking a message string, a BaseModel wrapping OssInfo, and a
 * data string for upLoadImage.
 */
package com.welsatix.app.ui.upperArmPort.view

import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface AddPortMaintenanceRecordsView: BaseView {
    fun addManualRecord(message:String)
    fun getPolicy(ossInfo: BaseModel<OssInfo>)
    fun upLoadImage(data: String)

}
