/*
 * Callbacks for a device list screen: one takes a BaseModel-wrapped list of HealthMyDeviceBean,
 * and one takes a message string after a deletion.
 */
package com.welsatix.app.ui.main.health.view

import com.welsatix.app.bean.HealthMyDeviceBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface HealthMyDeviceView : BaseView {
    fun healthMyDevice(deviceBean: BaseModel<List<HealthMyDeviceBean>>)
    fun deleteDevice(message: String)
}
