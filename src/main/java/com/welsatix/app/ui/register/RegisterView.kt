/*
 * Callbacks for SMS-sent confirmation and successful registration with a token.
 */
package com.welsatix.app.ui.register

import com.welsatix.app.http.base.mvp.BaseView

interface RegisterView : BaseView {
    fun getCode(message: String)
    fun register(token: String)
}
