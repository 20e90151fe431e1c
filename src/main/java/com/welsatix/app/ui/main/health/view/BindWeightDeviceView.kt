/*
 * Callbacks for a weight binding screen: one takes a BaseModel-wrapped WeightBean search result,
 * and two take message strings.
 */
package com.welsatix.app.ui.main.health.view

import com.welsatix.app.bean.WeightBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface BindWeightDeviceView : BaseView {
    fun serarchWeightList(weightBean: BaseModel<WeightBean>)

    fun addDevice(message: String)

    fun addWeight(message: String)
}
