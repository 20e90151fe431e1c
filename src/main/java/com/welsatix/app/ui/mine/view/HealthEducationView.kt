/*
 * Declares a single view method receiving health education content wrapped in a
 * BaseModel<HealthEducationBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.HealthEducationBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface HealthEducationView: BaseView {
    fun getHealthEducationBean(healthEducationBean: BaseModel<HealthEducationBean>)
}
