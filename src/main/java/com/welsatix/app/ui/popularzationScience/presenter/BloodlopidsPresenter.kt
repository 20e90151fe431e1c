/*
 * Sends blood-lipid record, history and weekly-curve requests with the current App token and
 * routes each reply to the BloodlopidsView. Each call is wrapped in a BaseObserver and registered
 * through addDisposable. A success passes either the message or a typed cast of the response to
 * the view, and every failure goes to showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.BloodlopidsForDateBean
import com.welsatix.app.bean.BloodlopidsHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.BloodlopidsView
import java.util.HashMap

class BloodlopidsPresenter(baseView: BloodlopidsView) :
    BasePresenter<BloodlopidsView>(baseView) {

    /**
     * 血脂记录
     */
    fun addBloodlopids(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .addBloodLipids(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the server message is passed on, and the response body is discarded. A null
                // view or a null response throws here because of the non-null assertions.
                baseView!!.addBloodlopids(o!!.message)

            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血脂历史记录
     */
    fun serarchBloodlopidsList(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .serarchBloodLipidsList(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // This cast is unchecked, so the history body is assumed to be a
                // BloodlopidsHistoryBean and is not verified until the view reads it.
                baseView!!.serarchBloodlopidsList(o as BaseModel<BloodlopidsHistoryBean>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血脂曲线切换周
     */
    fun Bloodlopids_week(params: HashMap<String, String>) {
        // Only the weekly curve is requested here. The params go to the service unchanged, and the
        // reply is cast to BloodlopidsForDateBean.
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .bloodLipids_week(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.Bloodlopids_week(o as BaseModel<BloodlopidsForDateBean>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }
}
