/*
 * Loads profit and wallet data for MyProfitView. Each method builds a request on the shared
 * ApiRetrofit service using the app's token and hands it to addDisposable with an observer. On
 * success, the observer casts the response to its expected model and passes it to the matching
 * view callback. Errors go to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MyProfitBean
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MyProfitView
import java.util.HashMap

class MyProfitPresenter(baseView: MyProfitView) : BasePresenter<MyProfitView>(baseView) {

    fun getMyProfit(params:HashMap<String,String>){
        val observable = ApiRetrofit.getInstance().apiService.getMyProfit(App.getApp()!!.token,params)
        addDisposable(observable,object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // Generics are erased, so this cast only checks that o is a BaseModel. The
                // payload's type is not checked until the view reads it.
                baseView!!.getMyProfit(o as BaseModel<MyProfitBean>)
            }

            override fun onError(msg: String) {
                baseView?.let { baseView!!.showError(msg) }
            }
        })
    }
    fun wallet(){
        val observable = ApiRetrofit.getInstance().apiService.wallet(App.getApp().token)
        addDisposable(observable,object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.wallet(o as BaseModel<WalletBean>)
            }

            override fun onError(msg: String) {
                baseView?.let { baseView!!.showError(msg) }
            }

        })
    }
}
