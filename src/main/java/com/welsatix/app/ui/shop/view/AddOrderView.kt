/*
 * Screen contract: BaseView plus one orderBind call carrying a message string.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.http.base.mvp.BaseView

interface AddOrderView :BaseView{
    fun orderBind(message: String)
}
