/*
 * Backs RedeemNowView with two independent requests: one submits a giveaway exchange with the
 * caller's params, and the other loads the user's saved addresses. Both send the app's token,
 * register the call through addDisposable, and forward error messages to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.RedeemNowView
import java.util.HashMap

class RedeemNowPresenter(baseView: RedeemNowView) : BasePresenter<RedeemNowView>(baseView) {

    fun giveawayExchange(params:HashMap<String,String>){
        val observable = ApiRetrofit.getInstance().apiService.giveawayExchange(App.getApp()!!.token,params)
        addDisposable(observable,object :BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the server's message text reaches the view; any data in the response is
                // dropped.
                baseView!!.giveawayExchange(o!!.message)
            }

            override fun onError(msg: String) {
                baseView?.let { baseView!!.showError(msg) }
            }
        })
    }

    fun searchAddress(){
        val observable = ApiRetrofit.getInstance().apiService.searchAddress(App.getApp()!!.token)
        addDisposable(observable,object :BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // The payload is treated as a list of addresses, but erasure means neither the
                // list nor its elements are type-checked here.
                baseView!!.searchAddress(o as BaseModel<List<AddressBean>>)
            }

            override fun onError(msg: String) {
                baseView?.let { baseView!!.showError(msg) }
            }
        })
    }
}
