/*
 * Callbacks for a blood sugar device binding screen, each given a message string.
 */
package com.welsatix.app.ui.main.health.view

import com.welsatix.app.http.base.mvp.BaseView

interface BindBloodSugarDeviceView : BaseView {
    fun addDevice(message: String)

    fun addBloodSugar(message: String)
}
