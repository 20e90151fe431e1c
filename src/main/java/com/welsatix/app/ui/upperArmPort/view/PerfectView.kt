/*
 * Declares one screen callback, which receives a message string.
 */
package com.welsatix.app.ui.upperArmPort.view

import com.welsatix.app.http.base.mvp.BaseView

interface PerfectView: BaseView {
    fun setImplantedInfo(message:String)

}
