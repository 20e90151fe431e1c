/*
 * Declares the screen contract that receives two results: health education content and a doctor's
 * details, each wrapped in BaseModel.
 */
package com.welsatix.app.ui.main.view

import com.welsatix.app.bean.DoctorBean
import com.welsatix.app.bean.HealthEducationBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MineView : BaseView {
    fun getHealthEducationBean(healthEducationBean: BaseModel<HealthEducationBean>)
    fun doctorDetail(doctorBean: BaseModel<DoctorBean>)
}
