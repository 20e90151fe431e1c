/*
 * Queries shipment tracking for a number and type, passing the result as a LogisticsBean to the
 * LogisticsView, or the error text to showError.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.bean.LogisticsBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.LogisticsView

class LogisticsPresenter(baseView: LogisticsView) : BasePresenter<LogisticsView>(baseView) {

    /**
     * 查询物流
     * @param no 物流编码
     * @param type 物流类型
     */
    fun logistics(no: String, type: String) {
        // Unlike the other requests, this one passes Constants.logistics and
        // Constants.authorization rather than the app token.
        val observable = ApiRetrofit.getInstance().apiService.logistics(
            Constants.logistics,
            Constants.authorization,
            no, type
        )
        addDisposable(observable, object : BaseObserver2<Any>(baseView) {
            override fun onSuccess(o: Any?) {
                // BaseObserver2 delivers the result untyped, and it is cast directly to
                // LogisticsBean.
                baseView!!.logistics(o as LogisticsBean)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })


    }
}
