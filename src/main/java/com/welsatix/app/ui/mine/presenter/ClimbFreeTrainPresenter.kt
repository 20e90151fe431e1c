/*
 * Fetches climbing training data for a day, week, month or year and delivers it to a
 * ClimbFreeTrainView. All four methods follow the same steps: take the token from App, call the
 * matching apiService endpoint with the token and the caller's params, and register the observable
 * with addDisposable under a BaseObserver tied to baseView. Results reach the view's method of the
 * same name as a BaseModel of ClimbFreeTrainBean, and failures reach showError as a message
 * string.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ClimbFreeTrainBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.ClimbFreeTrainView

class ClimbFreeTrainPresenter : BasePresenter<ClimbFreeTrainView> {

    /**
     * The view may be null when passed in; BasePresenter keeps it as baseView for the callbacks
     * below.
     */
    constructor(baseView: ClimbFreeTrainView?): super(baseView)


    /**
     * The caller owns params and builds the query for the day period. This method adds only the
     * token, which the !! requires App.getApp() to supply.
     */
    public fun climbFreeTrain_day(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.climbFreeTrain_day(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Because of type erasure, the cast to BaseModel<ClimbFreeTrainBean> does not
                // check the payload type. A mismatched payload would only fail later, in the view.
                baseView!!.climbFreeTrain_day(o as BaseModel<ClimbFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Same request shape as climbFreeTrain_day; only the endpoint and the view callback change for
     * the week period.
     */
    public fun climbFreeTrain_week(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.climbFreeTrain_week(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.climbFreeTrain_week(o as BaseModel<ClimbFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

    public fun climbFreeTrain_month(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.climbFreeTrain_month(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.climbFreeTrain_month(o as BaseModel<ClimbFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

    public fun climbFreeTrain_year(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.climbFreeTrain_year(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.climbFreeTrain_year(o as BaseModel<ClimbFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

}
