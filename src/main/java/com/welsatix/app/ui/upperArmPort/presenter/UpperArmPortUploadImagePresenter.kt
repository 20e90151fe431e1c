/*
 * Sends upper-arm-port requests and image uploads as Retrofit observables and reports each result
 * to the attached view. The manual-upload, train-plan-verify and policy calls carry the app token
 * and go through BaseObserver. The first two pass only the response message to the view, while the
 * policy call passes the whole model. The two upload calls build a client for a caller-supplied
 * base URL, read the raw ResponseBody as text and hand it to the view. Every request is registered
 * through addDisposable.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.UpperArmPortUploadImageView
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class UpperArmPortUploadImagePresenter(baseView: UpperArmPortUploadImageView?) : BasePresenter<UpperArmPortUploadImageView>(baseView) {
    /**
     * Only the server's message reaches the view; any data in the response is ignored.
     */
    fun implantedManualUpload(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<Any>> =
            ApiRetrofit.getInstance().apiService.implantedManualUpload(
                App.getApp()!!.token,
                params
            )
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    baseView!!.implantedManualUpload(o!!.message)
                }

                override fun onError(msg: String) {
                    // Errors are dropped when no view is attached, so no callback is made after
                    // detachment.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun implantedTrainPlanVerify(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<Any>> =
            ApiRetrofit.getInstance().apiService.implantedTrainPlanVerify(
                App.getApp()!!.token,
                params
            )
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    baseView!!.implantedTrainPlanVerify(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    /**
     * The observable is typed for OssInfo but the observer is typed Any?, so onSuccess casts the
     * model back without a check.
     */
    fun getpolicy(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<OssInfo>> =
            ApiRetrofit.getInstance().apiService.getpolicy(
                App.getApp().token,
                params
            )
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.getPolicy(o as BaseModel<OssInfo>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * The url becomes the base URL of a separate Retrofit instance, so the parts go to that host
     * without the app token.
     */
    fun upLoadImg(url: String, parts: List<MultipartBody.Part>) {
        val observable = ApiRetrofit.getBaseUrlInstance(url).apiService
            .upLoadImg(parts)
        addDisposable(observable, object : BaseObserver2<Any?>(baseView) {
            override fun onSuccess(o: Any?) {
                // ResponseBody.string() consumes the body in one read, so s is the only copy
                // handed to the view.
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

    /**
     * Like upLoadImg, but params are sent as extra multipart fields alongside the parts.
     */
    fun upLoadImg2(url: String, params: HashMap<String, RequestBody>, parts: List<MultipartBody.Part>) {
        val observable = ApiRetrofit.getBaseUrlInstance(url).apiService
            .upLoadImg2(params, parts)
        addDisposable(observable, object : BaseObserver2<Any?>(baseView) {
            override fun onSuccess(o: Any?) {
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
}
