/*
 * Presenter behind a maintenance-record form that sends three network requests and passes each
 * result back to its view. getpolicy and addManualRecord send the app token with params built by
 * the caller and use BaseObserver, which delivers a BaseModel. upLoadImg instead posts multipart
 * parts to a base URL supplied by the caller, without a token, and uses BaseObserver2, which
 * delivers the raw response. Every request is registered through addDisposable, and a failure
 * reaches showError only while the view is non-null.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.AddPortMaintenanceRecordsView
import okhttp3.MultipartBody
import okhttp3.ResponseBody

class AddPortMaintenanceRecordsPresenter(baseView: AddPortMaintenanceRecordsView) : BasePresenter<AddPortMaintenanceRecordsView>(baseView) {

    fun getpolicy(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.getpolicy(App.getApp().token, params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>?) {
                        // The observer types the reply as BaseModel<Any>; it is cast to
                        // BaseModel<OssInfo> here, and that cast does not check the generic
                        // argument.
                        baseView!!.getPolicy(o as BaseModel<OssInfo>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    fun upLoadImg(url: String, parts: List<MultipartBody.Part>) {
        // getBaseUrlInstance(url) points this request at the given base URL instead of the default
        // instance used by the other two calls.
        addDisposable(ApiRetrofit.getBaseUrlInstance(url).apiService.upLoadImg(parts),
                object : BaseObserver2<Any>(baseView) {
                    override fun onSuccess(o: Any?) {
                        // string() reads the whole OkHttp body into text, and an OkHttp body can
                        // be read only once, so the view receives this string, not the body.
                        val s = (o as ResponseBody).string()
                        baseView!!.upLoadImage(s)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    fun addManualRecord(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.addManualRecord(App.getApp()!!.token, params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>?) {
                        // Only the server's message is forwarded; any data in the BaseModel is
                        // discarded.
                        baseView!!.addManualRecord(o!!.message)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }
}
