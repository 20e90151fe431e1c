/*
 * Sends the order screen's server requests. Each method reads the login token from App, calls the
 * matching ApiRetrofit endpoint with it and the order id or params, and registers the result with
 * addDisposable through a BaseObserver bound to the view. On success the response goes to the
 * OrderView callback named like the method. On failure the message goes to showError if a view is
 * attached.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.OrderListBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.OrderView

class OrderListPresenter(baseView: OrderView?) : BasePresenter<OrderView?>(baseView) {

    //获取订单列表
    fun orderList(params: HashMap<String, String>) {
        // The token is read with a non-null assertion, so App must already hold a logged-in
        // session; params are passed unchanged as the list query.
        val observable = ApiRetrofit.getInstance().apiService.orderList(App.getApp()!!.token, params)
        // Every method uses a BaseObserver<Any>, so responses arrive as BaseModel<Any> and are
        // narrowed per call inside onSuccess.
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Because of generic erasure the cast only changes the static type; the same
                // response object reaches getOrderData typed as BaseModel<OrderListBean>.
                baseView!!.getOrderData(o as BaseModel<OrderListBean>)
            }
            override fun onError(msg: String) {
                // Errors reach the view only when one is present; if it is null, the message is
                // dropped.
                if (baseView != null)
                    baseView!!.showError(msg)
            }
        })
    }

    //取消订单
    fun cancelOrder(orderId: String) {
        val observable = ApiRetrofit.getInstance().apiService.cancelOrder(App.getApp()!!.token, orderId)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The view receives no response data here; the callback only signals that the
                // cancel request succeeded.
                baseView!!.cancelOrder()
            }

            override fun onError(msg: String) {
                if (baseView != null)
                    baseView!!.showError(msg)
            }
        })

    }

    //删除订单
    fun deleteOrder(orderId: String) {
        val observable = ApiRetrofit.getInstance().apiService.deleteOrder(App.getApp()!!.token, orderId)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // As with cancel, deleteOrder on the view carries no data from the response.
                baseView!!.deleteOrder()
            }

            override fun onError(msg: String) {
                if (baseView != null)
                    baseView!!.showError(msg)
            }
        })
    }

    //订单收货
    fun orderReceive(orderId: String) {
        val observable = ApiRetrofit.getInstance().apiService.orderReceive(App.getApp()!!.token, orderId)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Confirming receipt also passes nothing back; the view decides how to refresh.
                baseView!!.orderReceive()
            }

            override fun onError(msg: String) {
                if (baseView != null)
                    baseView!!.showError(msg)
            }
        })
    }

    //支付宝支付
    fun alipayPay(orderId: String) {
        val observable = ApiRetrofit.getInstance().apiService.alipayPay(App.getApp()!!.token, orderId)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the data field is used, turned into text with toString, so the view
                // receives whatever string form that object has.
                baseView!!.alipayPay(o!!.data.toString())
            }

            override fun onError(msg: String) {
                if (baseView != null)
                    baseView!!.showError(msg)
            }
        })
    }

    //微信支付
    fun wechatPay(orderId: String) {
        val observable = ApiRetrofit.getInstance().apiService.wechatPay(App.getApp()!!.token, orderId)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Unlike the Alipay path, the whole BaseModel is handed over, typed as carrying a
                // WeChatUrlBean.
                baseView!!.wechatPay(o as BaseModel<WeChatUrlBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null)
                    baseView!!.showError(msg)
            }
        })
    }

    //加入购物车
    fun addShoppingCar(params: HashMap<String,String>){
        val observable=ApiRetrofit.getInstance().apiService.addShoppingCar(App.getApp()!!.token,params)
        addDisposable(observable,object :BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The data field's string form is passed on; the params map is sent to the cart
                // endpoint as given.
                baseView!!.addShoppingCar( o!!.data.toString())
            }

            override fun onError(msg: String) {
                if (baseView != null)
                    baseView!!.showError(msg)
            }

        })
    }
}
