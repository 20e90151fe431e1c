/*
 * Declares the callbacks for buying a course. Order creation, course detail and payment-order
 * results come as BaseModel beans. Alipay hands back a plain data string, whereas WeChat Pay hands
 * back a WeChatUrlBean, and the user's points arrive as an Int.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.OrderCreatedResponse
import com.welsatix.app.bean.PayOrderBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface BuyingCoursesView : BaseView {
    //课程下单
    fun liveCreate(liveOrderBean: BaseModel<OrderCreatedResponse>)
    //课程详情
    fun courseDetial(courseDetialBean: BaseModel<CourseDetialBean>)
    //支付宝支付
    fun alipayPay(dataUrl:String)
    fun getPayOrder(courseOrderBean: BaseModel<PayOrderBean>)
    //微信支付
    fun wechatPay(dataUrl:BaseModel<WeChatUrlBean>)
    fun userIntegral(userIntegral:Int)
}
