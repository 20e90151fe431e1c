/*
 * Callbacks the main screen implements to receive MainPresenter's medication-reminder and version
 * results, each wrapped in BaseModel.
 */
package com.welsatix.app.ui.main

import com.welsatix.app.bean.AppVersionBean
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MainView : BaseView {
    fun searchMedication(trainData: BaseModel<List<MedicationReminderBean>>)
    /**
     * 版本查询
     */
    fun getAppVersionBean(bean: BaseModel<AppVersionBean>)
}
