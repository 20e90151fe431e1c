/*
 * Sends order requests to the API and passes each result to the attached view: order details, add
 * to cart, delete, cancel, Alipay or WeChat payment, and confirm receipt. Each method reads the
 * current token from App, builds the request, and passes it to addDisposable with a BaseObserver
 * bound to baseView. On success the observer calls the matching view method. On error it sends the
 * message to showError only while a view is attached.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.CreateOrderBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.OrderDetialView

import java.util.HashMap

/**
 * The view is handed to BasePresenter, which exposes it as the nullable baseView used by every
 * callback below.
 */
class OrderDetialPresenter(view: OrderDetialView) :
        BasePresenter<OrderDetialView>(view) {

    fun orderDetial(orderId: String) {
        // App.getApp()!! throws if no App instance is available, before any request is built.
        addDisposable(
            ApiRetrofit.getInstance().apiService.orderDetail(App.getApp()!!.token, orderId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(createOrderBean: BaseModel<Any>?) {
                    // Generic types are erased at runtime, so this cast only relabels the
                    // response, and the view reads data as CreateOrderBean.
                    baseView!!.orderDetial(createOrderBean as BaseModel<CreateOrderBean>)
                }

                override fun onError(msg: String) {
                    // The error path checks that the view is still attached before reporting,
                    // unlike the success path.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    //加入购物车
    fun addShoppingCar(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.addShoppingCar(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(msg: BaseModel<Any>?) {
                    // The view receives the string form of the response data, not the typed
                    // object.
                    baseView!!.addShoppingCar(msg!!.data.toString())
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    //删除订单
    fun deleteOrder(orderId: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.deleteOrder(App.getApp()!!.token, orderId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(msg: BaseModel<Any>?) {
                    // Delete success carries no payload to the view; the response body is ignored.
                    baseView!!.deleteOrder()
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    //取消订单
    fun cancelOrder(orderId: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.cancelOrder(App.getApp()!!.token, orderId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(msg: BaseModel<Any>?) {
                    // Like delete, cancel only signals completion to the view.
                    baseView!!.cancelOrder()
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    //唤起支付宝支付
    fun alipayPay(orderId: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.alipayPay(App.getApp()!!.token, orderId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(msg: BaseModel<Any>?) {
                    // The Alipay response data is passed as a string for the view to use.
                    baseView!!.alipayPay(msg!!.data.toString())
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    //微信支付
    fun wechatPay(orderId: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.wechatPay(App.getApp()!!.token, orderId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(msg: BaseModel<Any>?) {
                    // The same unchecked relabelling as the detail call, here as WeChatUrlBean for
                    // the view.
                    baseView!!.wechatPay(msg as BaseModel<WeChatUrlBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    //确认收货
    fun orderReceive(orderId: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.orderReceive(App.getApp()!!.token, orderId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(msg: BaseModel<Any>?) {
                    // Confirming receipt also ignores the response body and only notifies the
                    // view.
                    baseView!!.orderReceive()
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }


}
