/*
 * Sends order-confirmation requests: it creates an order from a request bean, and it asks for
 * Alipay or WeChat payment data for an order id. All three methods follow one pattern: the app
 * token plus the argument go to apiService, and the call goes to addDisposable with an observer.
 * That observer sends success to the matching view method and errors to showError. No state links
 * the calls. The payment methods use whatever orderId the caller supplies, so nothing here
 * requires createOrder to run first.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.CreateOrderBean
import com.welsatix.app.bean.CreateOrderRequestBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.OrderConfirmView

class OrderConfirmPresenter(baseView: OrderConfirmView): BasePresenter<OrderConfirmView>(baseView) {

    /**
     * The request bean is sent as built by the caller. The view receives the whole BaseModel, so
     * it must read the new order from it before calling a payment method.
     */
    fun createOrder(params: CreateOrderRequestBean) {
        val apiService = ApiRetrofit.getInstance().apiService
        val subscribe = apiService.createOrder(
            App.getApp()!!.token,
            params
        )
        addDisposable(subscribe, object : BaseObserver<CreateOrderBean>(baseView) {
            override fun onSuccess(model: BaseModel<CreateOrderBean>?) {
                baseView!!.createOrder(model!!)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun alipayPay(orderId: String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val subscribe = apiService.alipayPay(
            App.getApp()!!.token,
            orderId
        )
        // The response is typed as Any, so its shape is never checked before onSuccess turns it
        // into text.
        addDisposable(subscribe, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(model: BaseModel<Any>?) {
                // The payment data is passed on as text, "null" when absent
                baseView!!.alipayPay((model!!.data as Any?).toString())
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun wechatPay(orderId: String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val subscribe = apiService.wechatPay(
            App.getApp()!!.token,
            orderId
        )
        // Unlike alipayPay, this passes the whole BaseModel to the view rather than converting its
        // data to text.
        addDisposable(subscribe, object : BaseObserver<WeChatUrlBean>(baseView) {
            override fun onSuccess(model: BaseModel<WeChatUrlBean>?) {
                baseView!!.wechatPay(model!!)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
