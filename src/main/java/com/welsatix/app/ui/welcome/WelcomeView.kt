/*
 * Callbacks the welcome presenter drives: the audit check result, then navigation onward.
 */
package com.welsatix.app.ui.welcome

import com.welsatix.app.http.base.mvp.BaseView

interface WelcomeView : BaseView {
    fun goLogin()

    fun checkScience(isAudit : Boolean)
}
