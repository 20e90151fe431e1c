/*
 * Order confirmation contract: createOrder gets the created order in BaseModel, wechatPay gets a
 * wrapped WeChatUrlBean, and alipayPay takes a bare string.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.CreateOrderBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface OrderConfirmView : BaseView{
    fun createOrder(createOrderBean: BaseModel<CreateOrderBean>)
    fun wechatPay(dataUrl: BaseModel<WeChatUrlBean>)
    fun alipayPay(dataUrl: String)
}
