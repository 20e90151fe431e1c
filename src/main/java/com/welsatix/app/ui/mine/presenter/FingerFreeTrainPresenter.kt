/*
 * Fetches free finger training statistics for four periods: day, week, month or year. Each method
 * sends the caller's params with the app token to its own endpoint. It casts the reply to
 * BaseModel<FingerFreeTrainBean> and passes it to the view method of the same name, and failures
 * go to showError. The presenter keeps no state between calls, so the four methods can be called
 * in any order.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.FingerFreeTrainBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.FingerFreeTrainView
import java.util.HashMap

class FingerFreeTrainPresenter(baseView: FingerFreeTrainView) : BasePresenter<FingerFreeTrainView>(baseView) {

    /**
     * Daily figures. The contents of params are set by the caller and passed through untouched.
     */
    fun fingerFreeTrain_day(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.fingerFreeTrain_day(App.getApp()!!.token,params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.fingerFreeTrain_day(o as BaseModel<FingerFreeTrainBean>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }

    /**
     * Weekly figures, which arrive through the same flow and bean type as the daily ones.
     */
    fun fingerFreeTrain_week(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.fingerFreeTrain_week(App.getApp()!!.token,params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.fingerFreeTrain_week(o as BaseModel<FingerFreeTrainBean>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }

    /**
     * Monthly figures, whose reply goes to the view's fingerFreeTrain_month.
     */
    fun fingerFreeTrain_month(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.fingerFreeTrain_month(App.getApp()!!.token,params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.fingerFreeTrain_month(o as BaseModel<FingerFreeTrainBean>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }

    /**
     * Yearly figures. Because each request is registered separately, replies from several periods
     * reach the view in the order they complete.
     */
    fun fingerFreeTrain_year(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.fingerFreeTrain_year(App.getApp()!!.token,params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.fingerFreeTrain_year(o as BaseModel<FingerFreeTrainBean>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }
}
