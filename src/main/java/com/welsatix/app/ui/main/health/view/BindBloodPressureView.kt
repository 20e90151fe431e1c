/*
 * Callbacks for a blood pressure binding screen, each given a message string.
 */
package com.welsatix.app.ui.main.health.view

import com.welsatix.app.http.base.mvp.BaseView

interface BindBloodPressureView : BaseView {
    fun addDevice(message: String)

    fun addBloodPressure(message: String)
}
