/*
 * View contract for grip testing: a no-argument callback for adding test data, and one receiving
 * history as BaseModel<GripTestHistoryBean>.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.bean.GripTestHistoryBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface GripTestView : BaseView {
    fun addGripTestData()
    fun getGripTestHistoryData(gripTestHistoryBean: BaseModel<GripTestHistoryBean>)
}
