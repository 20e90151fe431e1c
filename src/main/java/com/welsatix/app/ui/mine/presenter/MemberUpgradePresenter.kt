/*
 * Fetches the member-upgrade screen's data from the shared API service and hands each result to
 * the attached view. Each public method builds an Observable from ApiRetrofit and passes it to
 * addDisposable together with a BaseObserver. That observer sends success data to the view
 * callback of the same name and sends failure messages to showError. All calls except about send
 * the app token. No state is kept here beyond the inherited baseView.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AboutBean
import com.welsatix.app.bean.CouponBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MemberUpgradeView
import io.reactivex.Observable
import java.util.HashMap

/**
 * The view given here is the baseView that every observer below reads and that is passed to each
 * BaseObserver.
 */
class MemberUpgradePresenter(baseView: MemberUpgradeView?) :
    BasePresenter<MemberUpgradeView>(baseView) {
    /**
     * Sends only the caller's params, with no token. The observer is typed Any?, so the reply is
     * cast back to BaseModel<AboutBean>.
     */
    fun about(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<AboutBean>> =
            ApiRetrofit.getInstance().getApiService().about(params)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The cast holds because the Observable above emits BaseModel<AboutBean>.
                    // Generic erasure means it is not checked at runtime.
                    baseView!!.getContent(o as BaseModel<AboutBean>)
                }

                override fun onError(msg: String) {
                    // A failure is forwarded only while a view is attached; otherwise the message
                    // is dropped.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Requires App.getApp() to be non-null, since the !! on the token call throws otherwise. The
     * same holds for every token-based method below.
     */
    fun platinumFansNum() {
        val observable: Observable<BaseModel<Any>> =
            ApiRetrofit.getInstance().getApiService().platinumFansNum(App.getApp()!!.getToken())
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                // toInt truncates toward zero, so a reply of 12.0 gives 12 and 3.7 gives 3.
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Numeric values in the response are parsed as Double
                    baseView!!.platinumFansNum((o!!.data as Double).toInt())
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    fun inviteNum() {
        val observable: Observable<BaseModel<Any>> =
            ApiRetrofit.getInstance().getApiService().inviteNum(App.getApp()!!.getToken())
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // data must be a non-null Double. A null data throws at !!-free cast time as a
                    // NullPointerException, and any other type throws ClassCastException.
                    baseView!!.inviteNum((o!!.data as Double).toInt())
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Unlike about, this sends the token together with the caller's params.
     */
    fun consumption(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<Any>> =
            ApiRetrofit.getInstance().getApiService().consumption(App.getApp()!!.getToken(), params)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    baseView!!.consumption((o!!.data as Double).toInt())
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Takes no params, only the token, and reports a single Int to the view.
     */
    fun consumptionAll() {
        val observable: Observable<BaseModel<Any>> =
            ApiRetrofit.getInstance().getApiService().consumptionAll(App.getApp()!!.getToken())
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    baseView!!.consumptionAll((o!!.data as Double).toInt())
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    fun searchLevelCoupon() {
        val observable: Observable<BaseModel<List<CouponBean>>> =
            ApiRetrofit.getInstance().getApiService().searchLevelCoupon(App.getApp()!!.getToken())
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The whole model, not just its list, goes to the view, so the view can read
                    // the status fields alongside the coupons.
                    baseView!!.searchLevelCoupon(o as BaseModel<List<CouponBean>>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Sends the coupon id with the token.
     */
    fun addCoupon(couponId: String) {
        val observable: Observable<BaseModel<Any>> = ApiRetrofit.getInstance().getApiService()
            .addCoupon(App.getApp()!!.getToken(), couponId)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Only the response message reaches the view; any data in the reply is
                    // ignored.
                    baseView!!.addCoupon(o!!.message)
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
