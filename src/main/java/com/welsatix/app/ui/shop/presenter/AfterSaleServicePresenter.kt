/*
 * Fetches the list of returns that match the caller's filter parameters, using the current login
 * token. It passes the whole typed response to the view, or the error text to showError.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ReturnGoodsListBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.AfterSaleServiceView

class AfterSaleServicePresenter(baseView: AfterSaleServiceView?) :
    BasePresenter<AfterSaleServiceView>(baseView) {

    fun searchReturnList(params: java.util.HashMap<String, String>) {
        val observable =
            ApiRetrofit.getInstance().apiService.searchReturnList(
                App.getApp()!!.token,
                params
            )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The response arrives typed as Any, so it is cast here; generic types are erased
                // at runtime, so a mismatched body fails only when the view reads it.
                @Suppress("UNCHECKED_CAST")
                baseView!!.searchReturnList(o as BaseModel<ReturnGoodsListBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

}
