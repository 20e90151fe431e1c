/*
 * Extends BaseView with one callback, destroy, which takes no arguments.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.http.base.mvp.BaseView

interface AccountLogoutView : BaseView {
    // 账号注销
    fun destroy()
}
