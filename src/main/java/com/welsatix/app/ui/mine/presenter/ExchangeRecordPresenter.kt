/*
 * Fetches the user's giveaway exchange records and confirms a single giveaway order by id, both
 * with the app's stored token; results go to the matching ExchangeRecordView method and failures
 * to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.GiveAwayOrderBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.ExchangeRecordView

class ExchangeRecordPresenter(baseView: ExchangeRecordView?) :
    BasePresenter<ExchangeRecordView?>(baseView) {

    /**
     * 赠品兑换记录
     */
    fun giveawayOrder(params: HashMap<String, String>) {
        // params is sent as given, so any query keys must already be set by the caller.
        addDisposable(ApiRetrofit.getInstance().apiService.giveawayOrder(
            App.getApp()!!.token, params
        ),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The cast is unchecked, so the payload is not verified as a GiveAwayOrderBean
                    // until the view reads its data.
                    baseView!!.giveawayOrder(o as BaseModel<GiveAwayOrderBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }

    /**
     * 确认赠品订单
     */
    fun confirmOrder(orderId: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.confirmOrder(
            App.getApp()!!.token, orderId
        ),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The view receives the server's message text, not the data payload.
                    baseView!!.confirmOrder(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }
}
