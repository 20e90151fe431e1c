/*
 * Drives a weight-scale screen through three requests: binding a device, uploading a weight and
 * querying the weight list. Each reads the token from App, builds an Observable from the API
 * service with the caller's params and registers it through addDisposable; successes reach the
 * BindWeightDeviceView through the method of the same name, and every failure goes to showError.
 */
package com.welsatix.app.ui.main.health.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.health.view.BindWeightDeviceView

import io.reactivex.Observable

import java.util.HashMap

class BindWeightDevicePresenter(baseView: BindWeightDeviceView?) : BasePresenter<BindWeightDeviceView>(baseView) {
    /**
     * 添加设备
     */
    fun addDevice(params: HashMap<String, String>) {
        val apiService = ApiRetrofit.getInstance().getApiService()
        val token: String = App.getApp().token
        val observable: Observable<BaseModel<Any>> = apiService.addDevice(token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // Only the message text is forwarded; a reply without model or message throws
                // here.
                baseView.addDevice(o?.message!!)
            }

            // A failed device binding reports through showError, like the other two calls.
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }

    /**
     * 添加体重
     */
    fun addWeight(params: HashMap<String, String>) {
        val apiService = ApiRetrofit.getInstance().getApiService()
        val token: String = App.getApp().token
        val observable: Observable<BaseModel<Any>> = apiService.addWeight(token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            // As in addDevice, the view gets just the message string, not the reply's data.
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView.addWeight(o?.message!!)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }

    /**
     * 体重列表
     */
    fun serarchWeightList(params: HashMap<String, String>) {
        val apiService = ApiRetrofit.getInstance().getApiService()
        val token: String = App.getApp().token
        val observable: Observable<BaseModel<WeightBean>> = apiService.serarchWeightList(token, params)
        // The observer is typed on Any? while the Observable carries BaseModel<WeightBean>, so
        // onSuccess has to cast the model back.
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // Generic type arguments are erased, so this cast checks only that o is a
                // BaseModel; a wrong payload type surfaces later when the view reads the data, and
                // a null o throws here.
                baseView.serarchWeightList(o as BaseModel<WeightBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }
}
