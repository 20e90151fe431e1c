/*
 * Order detail screen contract: the detail arrives as a BaseModel-wrapped CreateOrderBean.
 * Receive, cancel and delete take no arguments, while the two pay calls and addShoppingCar carry
 * their results.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.CreateOrderBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface OrderDetialView : BaseView{
    fun orderDetial(createOrderBean: BaseModel<CreateOrderBean>)
    fun orderReceive()
    fun cancelOrder()
    fun deleteOrder()
    fun wechatPay(dataUrl: BaseModel<WeChatUrlBean>)
    fun alipayPay(dataUrl: String)
    fun addShoppingCar(data: String)
}
