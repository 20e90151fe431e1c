/*
 * View contract whose two methods each receive one String message.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.http.base.mvp.BaseView

interface ForgetPasswordView: BaseView {
    fun getCode(message: String)
    fun recoverPassword(message: String)
}
