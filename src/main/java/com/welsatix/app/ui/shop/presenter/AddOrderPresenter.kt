/*
 * Sends an order-binding request with the current login token and the caller's parameters. It then
 * reports back to the view with the server's message on success, or with the error text through
 * showError.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.AddOrderView

class AddOrderPresenter(baseView: AddOrderView?) : BasePresenter<AddOrderView>(baseView) {

    fun orderBind(params: HashMap<String, String>){
        val observable =
            ApiRetrofit.getInstance().apiService.orderBind(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the message string reaches the view; any data in the response body is
                // ignored.
                baseView!!.orderBind(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
