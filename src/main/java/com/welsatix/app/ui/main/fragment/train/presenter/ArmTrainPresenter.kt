/*
 * Sends arm-training uploads and history queries to the API service with the app token, and passes
 * the results to an ArmTrainView. Each request is handed to addDisposable with a BaseObserver. A
 * successful upload calls uploadArmTrainData. A history reply is passed on as
 * BaseModel<WristTrainHistoryBean>. Errors reach showError as a message.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.ArmTrainView

class ArmTrainPresenter(baseView: ArmTrainView) : BasePresenter<ArmTrainView>(baseView)  {

    /**
     * The params map goes to the API unchanged. The `!!` on App.getApp() throws if the app
     * instance is null.
     */
    fun addArmTrainData(params:HashMap<String, String>){
        val observable = ApiRetrofit.getInstance().apiService
            .addArmTrainData(App.getApp()!!.getToken(), params)
        addDisposable(observable,object : BaseObserver<Any>(baseView){
            override fun onSuccess(model: BaseModel<Any>) {
                (baseView as ArmTrainView).uploadArmTrainData()
            }

            override fun onError(msg: String) {
                if (baseView != null) (baseView as ArmTrainView).showError(msg)
            }
        })
    }
    fun historyArmTrainData(params:HashMap<String, String>){
        val observable = ApiRetrofit.getInstance().apiService
            .historyArmTrainData(App.getApp()!!.getToken(), params)
        addDisposable(observable,object : BaseObserver<Any>(baseView){
            // The cast is unchecked because of generic erasure, so a mismatched data type only
            // fails where the view reads the data.
            override fun onSuccess(model: BaseModel<Any>) {
                (baseView as ArmTrainView).historyArmTrainData(model as BaseModel<WristTrainHistoryBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) (baseView as ArmTrainView).showError(msg)
            }
        })
    }
}
