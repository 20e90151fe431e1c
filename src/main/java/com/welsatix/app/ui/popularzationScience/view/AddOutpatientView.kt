/*
 * Declares the callbacks for an outpatient record. Here upLoadImage takes no data, unlike the
 * upload callbacks that take a string. Each add, set or delete outcome arrives as a message
 * string.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface AddOutpatientView : BaseView {
    fun upLoadImage()
    fun getPolicy(ossInfo: BaseModel<OssInfo>)
    fun addMedical(message:String)
    fun setMedical(message:String)
    fun addMedicalImage(message:String)
    fun setMedicalImage(message:String)
    fun deleteImage(message:String)
}
