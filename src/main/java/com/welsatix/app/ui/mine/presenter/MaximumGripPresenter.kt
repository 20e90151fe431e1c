/*
 * Fetches maximum grip statistics for a line chart at four granularities: day, week, month and
 * year. Each method sends the caller's string parameters with the stored token to its own
 * endpoint. Each result is cast to a MaximumGripBean model and delivered to the matching view
 * callback, so the view can tell which period a response belongs to. Errors from all four requests
 * go to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MaximumGripBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MaximumGripView
import java.util.HashMap

/**
 * 最大抓握-presenter
 *
 *
 */
class MaximumGripPresenter(baseView: MaximumGripView) : BasePresenter<MaximumGripView>(baseView) {

    /**
     * 最大抓握折线图 -- 查询日统计数据
     *
     * @param params
     */
    fun maxGrip_day(params: HashMap<String, String>) {
        // This method adds nothing to params, so the caller must supply every key the day endpoint
        // needs, with string values.
        val observable = ApiRetrofit.getInstance().getApiService()
                .maxGrip_day(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(model: BaseModel<Any>?) {
                @Suppress("UNCHECKED_CAST")
                baseView!!.maximumGrip_day(model as BaseModel<MaximumGripBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     * 最大抓握折线图 -- 查询周统计数据
     *
     * @param params
     */
    fun maxGrip_week(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().getApiService()
                .maxGrip_week(App.getApp()!!.token, params)
        // The week result goes to maximumGrip_week rather than a shared callback, which keeps the
        // four responses apart even when requests overlap.
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(model: BaseModel<Any>?) {
                @Suppress("UNCHECKED_CAST")
                baseView!!.maximumGrip_week(model as BaseModel<MaximumGripBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     * 最大抓握折线图 -- 查询月统计数据
     *
     * @param params
     */
    fun maxGrip_month(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().getApiService()
                .maxGrip_month(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(model: BaseModel<Any>?) {
                // Month responses are routed only to maximumGrip_month, and the model's generic
                // type is not checked at runtime by this cast.
                @Suppress("UNCHECKED_CAST")
                baseView!!.maximumGrip_month(model as BaseModel<MaximumGripBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     * 最大抓握折线图 -- 查询年统计数据
     *
     * @param params
     */
    fun maxGrip_year(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().getApiService()
                .maxGrip_year(App.getApp()!!.token, params)
        // As with the other periods, the token lookup asserts App.getApp() is non-null, so it
        // throws if no app instance exists.
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(model: BaseModel<Any>?) {
                @Suppress("UNCHECKED_CAST")
                baseView!!.maximumGrip_year(model as BaseModel<MaximumGripBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }
}
