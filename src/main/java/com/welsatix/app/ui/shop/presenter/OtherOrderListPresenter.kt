/*
 * Loads the external order list: the token from App and the caller's params go to the
 * externalOrderList endpoint. The response is typed as BaseModel<OtherOrderBean> and given to the
 * view. Failures go to showError while a view is attached.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.OtherOrderBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.OtherOrderView

class OtherOrderListPresenter(baseView: OtherOrderView?) : BasePresenter<OtherOrderView>(baseView) {

    //外部订单列表
    fun externalOrderList(params:HashMap<String,String>) {
        val observable=ApiRetrofit.getInstance().apiService.externalOrderList(App.getApp()!!.token,params)
        addDisposable(observable,object :BaseObserver<Any>(baseView) {
            override fun onSuccess( o :BaseModel<Any>?) {
                // The cast is unchecked at runtime, so the view receives the same response object,
                // typed as an external order list.
                baseView!!.getExternalOrderList(o as BaseModel<OtherOrderBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null)
                    baseView!!.showError(msg)
            }

        })
    }
}
