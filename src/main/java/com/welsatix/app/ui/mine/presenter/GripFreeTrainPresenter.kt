/*
 * Loads free-training grip records for a day, week, month or year and delivers them to a
 * GripFreeTrainView. Every method builds the request from the App session token and the caller's
 * params map, then registers it through addDisposable with a BaseObserver tied to the view. The
 * observer's onSuccess passes the reply to the view method of the same name, and onError passes
 * the message to showError. No state is kept between calls beyond the view, so the four periods
 * can be requested independently or together.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.GripFreeTrainBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.GripFreeTrainView
import java.util.HashMap

class GripFreeTrainPresenter(baseView: GripFreeTrainView?) : BasePresenter<GripFreeTrainView?>(baseView) {
    fun gripFreeTrain_day(params: HashMap<String, String?>) {
        // The token comes from App.getApp()!!, which throws NullPointerException when no App
        // instance is available, so no request is sent in that case.
        addDisposable(ApiRetrofit.getInstance().apiService.gripFreeTrain_day(App.getApp()!!.token, params), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(baseBean: BaseModel<Any?>?) {
                // Because of type erasure the cast to BaseModel<GripFreeTrainBean> does not check
                // the payload's type; a mismatch surfaces only when the view reads the data.
                baseView!!.gripFreeTrain_day(baseBean as BaseModel<GripFreeTrainBean>)
            }

            override fun onError(msg: String) {
                // Errors are forwarded only while a view is attached; otherwise the message is
                // discarded.
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun gripFreeTrain_week(params: HashMap<String, String?>) {
        addDisposable(ApiRetrofit.getInstance().apiService.gripFreeTrain_week(App.getApp()!!.token, params), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(baseBean: BaseModel<Any?>?) {
                baseView!!.gripFreeTrain_week(baseBean as BaseModel<GripFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun gripFreeTrain_month(params: HashMap<String, String?>) {
        addDisposable(ApiRetrofit.getInstance().apiService.gripFreeTrain_month(App.getApp()!!.token, params), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(baseBean: BaseModel<Any?>?) {
                baseView!!.gripFreeTrain_month(baseBean as BaseModel<GripFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun gripFreeTrain_year(params: HashMap<String, String?>) {
        // Same flow as the day request, sent to the year endpoint with the same params map.
        addDisposable(ApiRetrofit.getInstance().apiService.gripFreeTrain_year(App.getApp()!!.token, params), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(baseBean: BaseModel<Any?>?) {
                baseView!!.gripFreeTrain_year(baseBean as BaseModel<GripFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
