/*
 * Declares a single view method that receives doctor details as a BaseModel<DoctorBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.DoctorBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface DoctorPatientChatView: BaseView {
    fun doctorDetail(doctorBean: BaseModel<DoctorBean>)
}
