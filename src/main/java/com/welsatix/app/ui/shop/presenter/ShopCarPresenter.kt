/*
 * Drives the shopping cart screen: it lists cart items, deletes one, changes a quantity, loads the
 * user's addresses and submits the order for settlement. Each method sends the App token with one
 * ApiRetrofit call, registers it through addDisposable and routes the reply to the matching
 * ShopCarView callback. Failures go to showError. Replies the view must read are cast to a typed
 * BaseModel, while delete and quantity updates pass on only the server message.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.ConfirmRequestBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShoppingCarBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.ShopCarView

import java.util.HashMap

class ShopCarPresenter(baseView: ShopCarView?) : BasePresenter<ShopCarView>(baseView) {

    fun getShoppingCarList() {
        // The cast to BaseModel<List<ShoppingCarBean>> is unchecked at runtime because of erasure,
        // so a wrong element type surfaces only when the view touches the items.
        addDisposable(ApiRetrofit.getInstance().getApiService().getShoppingCarList(App.getApp()!!.token),
                object : BaseObserver<Any>(baseView) {

                    override fun onSuccess(o: BaseModel<Any>?) {
                        baseView!!.getShoppingCarList(o as BaseModel<List<ShoppingCarBean>>)
                    }

                    override fun onError(msg: String) {
                        // The safe call skips an absent view here, while the onSuccess handlers
                        // dereference baseView with !! and throw instead.
                        baseView?.showError(msg)
                    }

                })
    }

    fun deleteShop(id: String) {
        // id is forwarded exactly as given, and this method does not check whether it is empty.
        addDisposable(ApiRetrofit.getInstance().getApiService().deleteShop(App.getApp()!!.token, id),
                object : BaseObserver<Any>(baseView) {

                    override fun onSuccess(o: BaseModel<Any>?) {
                        baseView!!.deleteShop(o!!.message)
                    }

                    override fun onError(msg: String) {
                        baseView?.showError(msg)
                    }

                })
    }

    fun setShoppingCarQuantity(params: HashMap<String, String>) {
        // params is sent untouched, so the caller decides the keys and the value format of the
        // quantity update.
        addDisposable(ApiRetrofit.getInstance().getApiService().setShoppingCarQuantity(App.getApp()!!.token, params),
                object : BaseObserver<Any>(baseView) {

                    override fun onSuccess(o: BaseModel<Any>?) {
                        // o!! throws on a null model, and the view gets only the message text, not
                        // updated cart data.
                        baseView!!.setShoppingCarQuantity(o!!.message)
                    }

                    override fun onError(msg: String) {
                        baseView?.showError(msg)
                    }

                })
    }

    /**
     * 地址查询
     */
    fun searchAddress() {
        addDisposable(ApiRetrofit.getInstance().getApiService().searchAddress(App.getApp()!!.token),
                object : BaseObserver<Any>(baseView) {

                    override fun onSuccess(o: BaseModel<Any>?) {
                        baseView!!.searchAddress(o as BaseModel<List<AddressBean>>)
                    }

                    override fun onError(msg: String) {
                        baseView?.showError(msg)
                    }
                })
    }

    /**
     * 订单结算
     */

    fun orderConfirm(params: ConfirmRequestBean) {
        // Unlike the map-based calls, the request body here is a ConfirmRequestBean object passed
        // straight through.
        addDisposable(ApiRetrofit.getInstance().getApiService().orderConfirm(App.getApp()!!.token, params),
                object : BaseObserver<Any>(baseView) {

                    override fun onSuccess(o: BaseModel<Any>?) {
                        // The reply is cast unchecked to BaseModel<OrderConfirmBean> for the view
                        // to read the settlement result.
                        baseView!!.orderConfirm(o as BaseModel<OrderConfirmBean>)
                    }

                    override fun onError(msg: String) {
                        baseView?.showError(msg)
                    }

                })

    }
}
