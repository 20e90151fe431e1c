/*
 * Sends courier details for a return: params and the App token go to setDelivery. The server's
 * message text goes back to the view, and errors go to showError while a view exists.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.ReturnGoodsDetialView

class ReturnGoodsDetialPresenter(baseView: ReturnGoodsDetialView?):BasePresenter<ReturnGoodsDetialView>(baseView) {

    //设置快递信息
    fun setDelivery(params: HashMap<String,String>){
        val observable= ApiRetrofit.getInstance().apiService.setDelivery(App.getApp()!!.token,params)
        addDisposable(observable,object :BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the response's message string reaches the view; the data field is not read.
                baseView!!.setDelivery(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView!=null)
                    baseView!!.showError(msg)
            }

        })
    }
}
