/*
 * Declares four screen callbacks: two take message strings, one takes a BaseModel wrapping
 * OssInfo, and upLoadImage takes a data string.
 */
package com.welsatix.app.ui.upperArmPort.view

import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface UpperArmPortUploadImageView: BaseView {
    fun implantedManualUpload(message:String)
    fun implantedTrainPlanVerify(message:String)
    fun getPolicy(ossInfo: BaseModel<OssInfo>)
    fun upLoadImage(data: String)
}
