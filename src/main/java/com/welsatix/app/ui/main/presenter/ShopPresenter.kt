/*
 * Loads shop data. getShopData forwards the caller's params map with the app token to the api
 * service and registers the request with addDisposable. The result is cast to BaseModel<ShopBean>
 * and passed to the view, and error text goes to showError.
 */
package com.welsatix.app.ui.main.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ShopBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.view.ShopView

import java.util.HashMap

/**
 * Describe:商城页面
 */
class ShopPresenter(baseView: ShopView) : BasePresenter<ShopView>(baseView) {

    /**
     * The params map is handed to the request as it is, and this method neither adds keys nor
     * checks them.
     */
    fun getShopData(params:HashMap<String,String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.getShopData(
            App.getApp()!!.token,params
        ), object : BaseObserver<Any>(
            baseView
        ) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getShopData(o as BaseModel<ShopBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        }
        )
    }
}
