/*
 * Feeds UpperArmPortTrainView with two calls that use the app-wide token: one fetches the user's
 * implanted train plan, the other calls the implantedTrainPlanNext endpoint. Both register an
 * anonymous BaseObserver through addDisposable and send failures to showError.
 */
package com.welsatix.app.ui.main.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.view.UpperArmPortTrainView

class UpperArmPortTrainPresenter(baseView: UpperArmPortTrainView) : BasePresenter<UpperArmPortTrainView>(baseView) {

    fun implantedTrainPlanMy(){
        addDisposable(ApiRetrofit.getInstance().apiService.implantedTrainPlanMy(App.getApp()!!.token), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only BaseModel itself is checked at runtime, so a mismatched payload shows up in
                // the view.
                baseView!!.implantedTrainPlanMy(o as BaseModel<ImplantedTrainPlanBean>)
            }

            override fun onError(msg: String) {
                if (null != baseView) baseView!!.showError(msg)
            }
        })
    }

    fun implantedTrainPlanNext(){
        addDisposable(ApiRetrofit.getInstance().apiService.implantedTrainPlanNext(App.getApp()!!.token), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the response message reaches the view, and any data in the response is
                // ignored; o!! throws if the observer passes null.
                baseView!!.implantedTrainPlanNext(o!!.message)
            }

            override fun onError(msg: String) {
                if (null != baseView) baseView!!.showError(msg)
            }
        })
    }

}
