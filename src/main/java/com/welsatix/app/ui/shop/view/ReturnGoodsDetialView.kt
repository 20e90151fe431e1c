/*
 * Screen contract with one setDelivery call that carries a message string.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.http.base.mvp.BaseView

interface ReturnGoodsDetialView : BaseView{
    fun setDelivery(message: String)
}
