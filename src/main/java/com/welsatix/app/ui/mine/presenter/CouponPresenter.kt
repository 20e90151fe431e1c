/*
 * Loads the user's coupon list and checks whether the user may claim a new-user coupon, sending
 * the app's stored token with each request and handing the result to CouponView, or the error text
 * to its showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.CouponBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.CouponView

class CouponPresenter(baseView: CouponView?) : BasePresenter<CouponView?>(baseView) {

    /**
     * 我的优惠券
     */
    fun myCoupon(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.myCoupon(
            App.getApp()!!.token, params
        ),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The cast is unchecked because of generic erasure, so list elements are only
                    // treated as CouponBean once the view reads them.
                    baseView!!.myCoupon(o as BaseModel<List<CouponBean>>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }

    /**
     * 判断用户可领取新人优惠券
     */
    fun checkNewComer() {
        addDisposable(ApiRetrofit.getInstance().apiService.checkNewComer(
            App.getApp()!!.token
        ),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Throws if the response or its data is null, or if data is not a Boolean.
                    baseView!!.checkNewComer(o!!.data as Boolean)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }
}
