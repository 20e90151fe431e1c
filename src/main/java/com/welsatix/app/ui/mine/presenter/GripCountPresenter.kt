/*
 * Fetches grip count statistics for a day, week, month or year and hands each reply to a
 * GripCountView. Each method takes the session token from App, passes it with the caller's params
 * map to the apiService call of the same name, and gives that request and a BaseObserver bound to
 * the view to addDisposable. A success reaches the view method of the same name, and a failure
 * message goes to showError. The methods share only the view passed to BasePresenter, so they can
 * be called in any order.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.GripCountBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.GripCountView
import java.util.HashMap

class GripCountPresenter(baseView: GripCountView?) : BasePresenter<GripCountView?>(baseView) {
    fun gripCount_day(params: HashMap<String, String?>) {
        // App.getApp()!! throws NullPointerException before any request is built if no App
        // instance exists; params is forwarded unchanged, so its keys must be the ones the day
        // endpoint expects.
        addDisposable(ApiRetrofit.getInstance().apiService.gripCount_day(App.getApp()!!.token, params), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(baseBean: BaseModel<Any?>?) {
                // This cast is unchecked because generic arguments are erased at runtime, so it
                // only checks that baseBean is a BaseModel; a payload that is not a GripCountBean
                // fails later, when the view reads it.
                baseView!!.gripCount_day(baseBean as BaseModel<GripCountBean>)
            }

            override fun onError(msg: String) {
                // The null check lets an error that arrives with no view attached be dropped
                // instead of throwing.
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun gripCount_week(params: HashMap<String, String?>) {
        addDisposable(ApiRetrofit.getInstance().apiService.gripCount_week(App.getApp()!!.token, params), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(baseBean: BaseModel<Any?>?) {
                baseView!!.gripCount_week(baseBean as BaseModel<GripCountBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun gripCount_month(params: HashMap<String, String?>) {
        addDisposable(ApiRetrofit.getInstance().apiService.gripCount_month(App.getApp()!!.token, params), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(baseBean: BaseModel<Any?>?) {
                baseView!!.gripCount_month(baseBean as BaseModel<GripCountBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun gripCount_year(params: HashMap<String, String?>) {
        // The year request is built the same way as the day one, with the token and the caller's
        // params.
        addDisposable(ApiRetrofit.getInstance().apiService.gripCount_year(App.getApp()!!.token, params), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(baseBean: BaseModel<Any?>?) {
                baseView!!.gripCount_year(baseBean as BaseModel<GripCountBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
