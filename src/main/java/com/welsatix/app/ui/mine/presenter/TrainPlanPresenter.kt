/*
 * Requests training-plan data for a day, week, month or year, plus the training data for a date,
 * and hands each result to a TrainPlanView. Every method takes the same path: it reads the app
 * token, calls the matching apiService endpoint with that token and the caller's params, and
 * passes that request to addDisposable together with a BaseObserver built on the view. On success
 * the BaseModel<Any> is cast to the type the view callback expects. On failure the message goes to
 * showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.TrainDataOfDateBean
import com.welsatix.app.bean.TrainPlanBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.TrainPlanView
import java.util.HashMap

class TrainPlanPresenter(baseView: TrainPlanView) :
        BasePresenter<TrainPlanView>(baseView) {
    /**
     * params are forwarded unchanged, with no keys added and no checks, so the caller must put in
     * everything the day endpoint reads.
     */
    fun trainPlan_day(params: HashMap<String, String>) {
        // App.getApp() must be non-null here; otherwise the !! throws NullPointerException before
        // any request is built.
        addDisposable(ApiRetrofit.getInstance().apiService.trainPlan_day(App.getApp()!!.token, params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(model: BaseModel<Any>?) {
                        // The cast only changes the compile-time type: generic arguments are
                        // erased, so nothing here checks that the payload is a TrainPlanBean. A
                        // null model makes the cast throw, because the target type is non-null.
                        baseView!!.trainPlan_day(model as BaseModel<TrainPlanBean>)
                    }

                    override fun onError(msg: String) {
                        // Unlike onSuccess, this checks the view first, so an error that arrives
                        // with no view is dropped rather than thrown.
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    /**
     * Same flow as trainPlan_day but against the week endpoint and the trainPlan_week callback;
     * month and year below differ only in those two names.
     */
    fun trainPlan_week(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.trainPlan_week(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(model: BaseModel<Any>?) {
                        baseView!!.trainPlan_week(model as BaseModel<TrainPlanBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    fun trainPlan_month(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.trainPlan_month(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(model: BaseModel<Any>?) {
                        baseView!!.trainPlan_month(model as BaseModel<TrainPlanBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    fun trainPlan_year(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.trainPlan_year(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(model: BaseModel<Any>?) {
                        baseView!!.trainPlan_year(model as BaseModel<TrainPlanBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    /**
     * Unlike the four plan methods, this result is a list. Because of erasure, neither the list
     * nor its elements are type-checked by the cast on success.
     */
    fun getTrainDataOfDate(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.getTrainDataOfDate(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(model: BaseModel<Any>?) {
                        baseView!!.trainDataOfDateBean(model as BaseModel<List<TrainDataOfDateBean>>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }
}
