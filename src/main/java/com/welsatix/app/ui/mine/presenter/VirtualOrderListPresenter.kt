/*
 * Loads the virtual order list by sending the caller's params with the session token to the
 * zoneOrderList endpoint. BaseObserver then routes the reply either to getOrderData or to
 * showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.VirtualOrderBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.VirtualOrderView
import java.util.HashMap

class VirtualOrderListPresenter(baseView: VirtualOrderView) : BasePresenter<VirtualOrderView>(baseView) {


    /**
     * No paging or filter state is kept here, so each call is an independent request built only
     * from the given map.
     */
    fun orderList(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .zoneOrderList(App.getApp()!!.getToken(), params)
                , object : BaseObserver<Any>(baseView){
                    override fun onSuccess(o: BaseModel<Any>?) {
                        // The cast to BaseModel<VirtualOrderBean> is unchecked, and the type
                        // argument is not verified at run time.
                        baseView!!.getOrderData(o as BaseModel<VirtualOrderBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null){
                            baseView!!.showError(msg)
                        }
                    }

                })
    }
}
