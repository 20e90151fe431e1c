/*
 * Loads the device list and deletes a device by id for a HealthMyDeviceView. Each request is an
 * apiService call carrying the App token, registered through addDisposable with a BaseObserver
 * bound to baseView. The list result is cast to a typed BaseModel of HealthMyDeviceBean, while
 * deletion passes on only the response message. Errors reach showError when a view exists.
 */
package com.welsatix.app.ui.main.health.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.HealthMyDeviceBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.health.view.HealthMyDeviceView

/**
 * 功能: 我的设备表示层
 */
class HealthMyDevicePresenter(view: HealthMyDeviceView?) : BasePresenter<HealthMyDeviceView?> (view) {


    fun healthMyDevice() {
        addDisposable(
            ApiRetrofit.getInstance().apiService.healthMyDevice(App.getApp()!!.token),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    baseView!!.healthMyDevice(o as BaseModel<List<HealthMyDeviceBean>>)
                }

                override fun onError(msg: String) {
                    if (null != baseView) {
                        baseView?.showError(msg)
                    }
                }
            }
        )
    }

    fun deleteDevice(id: Int) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.deleteDevice(App.getApp()!!.token, id),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Deletion sends no data back to the view. o!! requires a non-null response,
                    // and only its message is passed on.
                    baseView!!.deleteDevice(o!!.message)
                }

                override fun onError(msg: String) {
                    if (null != baseView) {
                        baseView?.showError(msg)
                    }
                }
            }
        )
    }
}
