/*
 * Declares a single view method receiving the detail of one health education item as a
 * BaseModel<HealthEducationDetialBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.HealthEducationDetialBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface HealthEducationDetialView: BaseView {
    fun getHealthEducationDetialBean(healthEducationDetialBean: BaseModel<HealthEducationDetialBean>)
}
