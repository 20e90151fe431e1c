package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.ClimbTrainView

/**
 * Handles climb-training requests the same way as the arm presenter, using the climb endpoints of
 * ApiRetrofit's apiService. Both calls send the app token with the given params. The observable is
 * registered through addDisposable, and the BaseObserver's callbacks forward to the
 * ClimbTrainView. An upload success triggers uploadClimbTrainData. A history success passes the
 * model as BaseModel<WristTrainHistoryBean>, and errors go to showError.
 */
class ClimbTrainPresenter(baseView: ClimbTrainView) : BasePresenter<ClimbTrainView>(baseView)  {

    fun addClimbTrainData(params:HashMap<String, String>){
        val observable = ApiRetrofit.getInstance().apiService
            .addClimbTrainData(App.getApp()!!.getToken(), params)
        addDisposable(observable,object : BaseObserver<Any>(baseView){
            // Only a successful response lets the view clear its sent counts. A failure leaves
            // them for a later resend.
            override fun onSuccess(model: BaseModel<Any>) {
                (baseView as ClimbTrainView).uploadClimbTrainData()
            }

            override fun onError(msg: String) {
                if (baseView != null) (baseView as ClimbTrainView).showError(msg)
            }
        })
    }
    fun historyClimbTrainData(params:HashMap<String, String>){
        val observable = ApiRetrofit.getInstance().apiService
            .historyClimbTrainData(App.getApp()!!.getToken(), params)
        addDisposable(observable,object : BaseObserver<Any>(baseView){
            // Climb history reuses the wrist history type. The cast is not checked at runtime, so
            // field access in the view is where a mismatch would surface.
            override fun onSuccess(model: BaseModel<Any>) {
                (baseView as ClimbTrainView).historyClimbTrainData(model as BaseModel<WristTrainHistoryBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) (baseView as ClimbTrainView).showError(msg)
            }
        })
    }
}
