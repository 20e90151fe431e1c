/*
 * Sends outpatient record and image requests to the backend for an AddOutpatientView and reports
 * each outcome back to that view. Each method builds one call on ApiRetrofit's service and hands
 * it, with an observer, to addDisposable. Every method except upLoadImg passes the token held by
 * the App instance. On success each observer forwards the response message to a matching view
 * callback, except that the policy call forwards the whole response; on failure the error text
 * goes to showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.AddOutpatientView
import okhttp3.MultipartBody

/**
 * 添加门诊
 */
class AddOutpatientPresenter(baseView: AddOutpatientView) :
    BasePresenter<AddOutpatientView>(baseView) {
    /**
     * Creates a new medical record from the request bean; the view receives only the server's
     * message string, not any returned data.
     */
    fun addMedical(addCaseRequestBean: AddCaseRequestBean) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.addMedical(
                App.getApp()!!.token,
                addCaseRequestBean
            ), object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.addMedical(o!!.message)
                }

                // Unlike onSuccess, the error path checks baseView for null, so a failure that
                // arrives with no view is dropped instead of throwing.
                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })

    }

    /**
     * Same flow as addMedical against the setMedical endpoint, ending in the view's setMedical
     * callback.
     */
    fun setMedical(addCaseRequestBean: AddCaseRequestBean) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.setMedical(
                App.getApp()!!.token,
                addCaseRequestBean
            ), object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.setMedical(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })

    }

    /**
     * Removes an image by its id string; only the message text reaches the view.
     */
    fun deleteImage(id: String) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.deleteImage(
                App.getApp()!!.token,
                id
            ), object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.deleteImage(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })

    }

    /**
     * The params map goes to the service unchanged, so its keys must match what the
     * addMedicalImage endpoint expects.
     */
    fun addMedicalImage(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.addMedicalImage(
                App.getApp().token,
                params
            ), object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.addMedicalImage(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })

    }

    fun setMedicalImage(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.setMedicalImage(
                App.getApp().token,
                params
            ), object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.setMedicalImage(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })

    }

    /**
     * Requests policy data and hands the full response, not just its message, to getPolicy.
     */
    fun getpolicy(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.getpolicy(
                App.getApp().token,
                params
            ), object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // Generic types are erased at runtime, so this cast to BaseModel<OssInfo>
                    // cannot fail here; a data object of another type would fail only when the
                    // view reads it as OssInfo.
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
     * Builds a Retrofit instance for the caller's url instead of the shared one and posts the
     * multipart parts; this call sends no token.
     */
    fun upLoadImg(url: String, parts: List<MultipartBody.Part>) {
        addDisposable(ApiRetrofit.getBaseUrlInstance(url).apiService.upLoadImg(parts), object :
            BaseObserver2<Any>(baseView) {
            // BaseObserver2 hands over the raw response, which is ignored; upLoadImage takes no
            // arguments, so the view learns only that the upload finished.
            override fun onSuccess(o: Any?) {
                baseView!!.upLoadImage()
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
