/*
 * Presenter that drives an upload-detail screen. It submits manual or verification uploads,
 * fetches an OSS policy, and posts image parts to a given base URL. The submit and policy calls
 * send the app token with the caller's params and report back through the view. The image upload
 * uses a separate Retrofit instance built for the passed URL, sends no token, and returns the raw
 * response text. All calls are registered with addDisposable.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.UpperArmPortUploadImageDetialView

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

class UpperArmPortUploadImageDetialPresenter(baseView: UpperArmPortUploadImageDetialView?) :
    BasePresenter<UpperArmPortUploadImageDetialView?>(baseView) {

    /**
     * 提交人工上传
     */
    fun setImplantedManualUpload(params: HashMap<String, String>) {
        val call = ApiRetrofit.getInstance().apiService.setImplantedManualUpload(
            App.getApp()!!.getToken(), params
        )
        addDisposable(call, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The view is given only the response's message text, not the full model.
                baseView!!.setImplantedManualUpload(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     * 提交审核上传
     */
    fun setImplantedVerifyUpload(params: HashMap<String, String>) {
        val call =
            ApiRetrofit.getInstance().apiService.setImplantedVerifyUpload(
                App.getApp()!!.getToken(), params
            )
        addDisposable(call, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // A verification submit reports success through the same setImplantedManualUpload
                // callback as a manual submit, so the view handles both results in one place.
                baseView!!.setImplantedManualUpload(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     * 获取oss配置
     */
    fun getpolicy(params: HashMap<String, String>) {
        val call = ApiRetrofit.getInstance().apiService.getpolicy(
            App.getApp().getToken(),
            params
        )
        // The success model is cast to BaseModel<OssInfo> and handed to getPolicy, so the policy
        // comes back as a typed object.
        addDisposable(call, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.getPolicy(o as BaseModel<OssInfo>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     * 上传图片
     */
    fun upLoadImg(url: String, parts: List<MultipartBody.Part>) {
        // getBaseUrlInstance(url) aims the multipart request at the given host rather than the
        // default API base. Each part is sent exactly as supplied.
        val call = ApiRetrofit.getBaseUrlInstance(url).apiService.upLoadImg(
            parts
        )
        // BaseObserver2 passes the raw response object to onSuccess instead of a BaseModel
        // wrapper.
        addDisposable(call, object : BaseObserver2<Any?>(baseView) {
            override fun onSuccess(o: Any?) {
                // OkHttp's ResponseBody.string() reads the whole body and can only be consumed
                // once. That is why the text is read here and passed on as a String.
                val string = (o as ResponseBody).string()
                baseView!!.upLoadImage(string)
            }

            override fun onError(msg: String) {
                // Like the other calls, this only reports an error when a view is still attached.
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

}
