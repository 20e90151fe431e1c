/*
 * Extends BaseView with one callback that receives only a message string.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.http.base.mvp.BaseView

interface DemandRegistrationView : BaseView {
    // 举报内容填写
    fun reportAdd(message: String)
}
