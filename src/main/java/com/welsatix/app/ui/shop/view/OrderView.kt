/*
 * Order list contract: getOrderData receives a BaseModel-wrapped OrderListBean. Its other six
 * calls match OrderDetialView's exactly, covering receive, cancel, delete, both payments and
 * addShoppingCar.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.OrderListBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface OrderView : BaseView{
    fun getOrderData(orderBean: BaseModel<OrderListBean>)
    fun orderReceive()
    fun cancelOrder()
    fun deleteOrder()
    fun wechatPay(dataUrl: BaseModel<WeChatUrlBean>)
    fun alipayPay(dataUrl: String)
    fun addShoppingCar(data: String)
}
