/*
 * Fetches the free-shipping screen's banners and shop listing, adds items to the cart and confirms
 * orders, passing each server reply to a FreeShippingView. Every method follows one path: build a
 * request from the app's current token plus the caller's data, subscribe a BaseObserver, register
 * it through addDisposable, then hand the result or the error text to the view.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.BannerBean
import com.welsatix.app.bean.ConfirmRequestBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShopBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.FreeShippingView

import java.util.HashMap

class FreeShippingPresenter(baseView: FreeShippingView) : BasePresenter<FreeShippingView>(baseView) {

    /**
     * 免费送轮播图
     */
    fun getBannerList() {
        // The token is read at call time with !!, so calling this before App holds an instance
        // throws a NullPointerException and sends no request.
        addDisposable(ApiRetrofit.getInstance().apiService.getBannerList(App.getApp()!!.token),
            object : BaseObserver<Any>(baseView) {
                // This generic cast is unchecked because of type erasure, so a reply body that is
                // not a list of BannerBean is not caught here but where the view reads its items.
                override fun onSuccess(model: BaseModel<Any>?) {
                    (baseView as FreeShippingView).getBannerList(model as BaseModel<List<BannerBean>>)
                }
                override fun onError(msg: String) {
                    if (baseView != null) (baseView as FreeShippingView).showError(msg)
                }
            })
    }

    /**
     * 免费送铺货
     */
    fun getShopData(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.getShopData(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(model: BaseModel<Any>?) {
                    (baseView as FreeShippingView).getShopData(model as BaseModel<ShopBean>)
                }
                // Errors reach the view only as a message string, and only while baseView is
                // non-null.
                override fun onError(msg: String) {
                    if (baseView != null) (baseView as FreeShippingView).showError(msg)
                }
            })
    }

    /**
     * 添加购物车
     */
    fun addShoppingCar(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.addShoppingCar(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                // Only the reply's data field is passed on, converted to text, and model!! throws
                // if the observer delivers a null model.
                override fun onSuccess(model: BaseModel<Any>?) {
                    (baseView as FreeShippingView).addShoppingCar(model!!.data.toString())
                }
                override fun onError(msg: String) {
                    if (baseView != null) (baseView as FreeShippingView).showError(msg)
                }
            })
    }

    /**
     * 确认订单
     */
    fun orderConfirm(params: ConfirmRequestBean) {
        // Unlike the other calls, this sends a ConfirmRequestBean object rather than a string map
        // as its parameters.
        addDisposable(ApiRetrofit.getInstance().apiService.orderConfirm(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(model: BaseModel<Any>?) {
                    (baseView as FreeShippingView).orderConfirm(model as BaseModel<OrderConfirmBean>)
                }
                override fun onError(msg: String) {
                    if (baseView != null) (baseView as FreeShippingView).showError(msg)
                }
            })
    }
}
