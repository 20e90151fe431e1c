/*
 * Fetches arm training data from the server for one of four periods (day, week, month or year) and
 * passes each reply to an ArmFreeTrainView. Each public method reads the session token from App
 * and sends it, with the caller's params, to the matching apiService call. It then subscribes
 * through addDisposable, using a BaseObserver built on baseView. A successful reply goes to the
 * view method of the same name, and an error message goes to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ArmFreeTrainBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.ArmFreeTrainView

/**
 * The nullable view given to the constructor is handed to BasePresenter, and all four requests
 * read it back as baseView.
 */
class ArmFreeTrainPresenter : BasePresenter<ArmFreeTrainView> {

    constructor(baseView: ArmFreeTrainView?): super(baseView)


    /**
     * params is passed through unchanged, so its keys must be the ones the day endpoint expects.
     * The !! on App.getApp() requires the application object to exist when the request is built.
     */
    public fun armFreeTrain_day(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.armFreeTrain_day(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Generics are erased at runtime, so this cast checks only that the reply is a
                // BaseModel. The ArmFreeTrainBean type is first checked when the view reads the
                // data.
                baseView!!.armFreeTrain_day(o as BaseModel<ArmFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * The week, month and year methods repeat the day flow. They differ only in the apiService
     * call and in the view callback that gets the result.
     */
    public fun armFreeTrain_week(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.armFreeTrain_week(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.armFreeTrain_week(o as BaseModel<ArmFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

    public fun armFreeTrain_month(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.armFreeTrain_month(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.armFreeTrain_month(o as BaseModel<ArmFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

    public fun armFreeTrain_year(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.armFreeTrain_year(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.armFreeTrain_year(o as BaseModel<ArmFreeTrainBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
