/*
 * Declares the callbacks an implementing screen receives while a member's details are filled in.
 * Upload and policy results arrive first, save outcomes come as message strings, and birth, sex,
 * height and weight each have their own setter.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface AddMedicalMemberInfoView : BaseView {
    fun upLoadImage(data:String)
    fun getPolicy(ossInfo: BaseModel<OssInfo>)
    fun addMedicalPerson(message:String)
    fun editMedicalPerson(message:String)
    fun setBirth(birth:String)
    fun setSex(sex:String)
    fun showHeight(typeBean: TypeBean)
    /**
     * Unlike showHeight, this callback also takes a num string alongside the TypeBean.
     */
    fun showWeight(typeBean: TypeBean,num:String)
}
