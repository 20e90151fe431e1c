/*
 * Sends post and media-upload requests for a release screen and hands each result to the view.
 * Every method except upLoadImg passes the current app token with its request; each subscription
 * is handed to addDisposable, and any error message goes to the view's showError. The post methods
 * hand the view only the server message, while the upload and policy methods pass the whole
 * response model on. upLoadImg posts multipart parts to a base URL supplied by the caller and
 * returns the raw response text.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AddPostRequestBean
import com.welsatix.app.bean.CreateUploadVideoRequest
import com.welsatix.app.bean.CreateUploadVideoResponse
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.ReleaseImageAndVideoView
import okhttp3.MultipartBody
import okhttp3.ResponseBody

class ReleaseImageAndVideoPresenter(baseView: ReleaseImageAndVideoView):
    BasePresenter<ReleaseImageAndVideoView>(baseView) {

    /**
     * Creates a post; onSuccess assumes a non-null model, since the double-bang on object throws
     * otherwise.
     */
    fun addPosts(addCaseRequestBean: AddPostRequestBean) {
        addDisposable(ApiRetrofit.getInstance().apiService.addPosts(App.getApp()!!.token, addCaseRequestBean),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(`object`: BaseModel<Any>?) {
                    baseView!!.addPosts(`object`!!.message)
                }

                // The null check means an error that arrives when there is no view is dropped
                // without notice.
                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    /**
     * Same shape as addPosts but calls the setPosts endpoint and view callback.
     */
    fun setPosts(addCaseRequestBean: AddPostRequestBean) {
        addDisposable(ApiRetrofit.getInstance().apiService.setPosts(App.getApp()!!.token, addCaseRequestBean),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(`object`: BaseModel<Any>?) {
                    baseView!!.setPosts(`object`!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun preUpload(addCaseRequestBean: CreateUploadVideoRequest) {
        addDisposable(ApiRetrofit.getInstance().apiService.preUpload(App.getApp()!!.token, addCaseRequestBean),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(`object`: BaseModel<Any>?) {
                    // Because of type erasure this cast is unchecked, so the payload is not
                    // checked against CreateUploadVideoResponse here; a mismatch would only show
                    // up when the view reads the data.
                    baseView!!.preUpload(`object` as BaseModel<CreateUploadVideoResponse>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }


    /**
     * Sends only the video id and gets back the same response type as preUpload.
     */
    fun preUpLoadRefresh(videoId: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.preUpLoadRefresh(App.getApp()!!.token, videoId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(`object`: BaseModel<Any>?) {
                    baseView!!.preUpLoadRefresh(`object` as BaseModel<CreateUploadVideoResponse>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }


    /**
     * Calls the same getpolicy endpoint as getPolicyCover; the two differ only in which view
     * callback gets the OssInfo model, so the view can tell them apart.
     */
    fun getpolicy( params: HashMap<String,String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.getpolicy(App.getApp().token,params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(`object`: BaseModel<Any>?) {
                    baseView!!.getPolicy(`object` as BaseModel<OssInfo>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    /**
     * Sends the same request as getpolicy but delivers the OssInfo model to getPolicyCover.
     */
    fun getPolicyCover( params: HashMap<String,String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.getpolicy(App.getApp().token,params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(`object`: BaseModel<Any>?) {
                    baseView!!.getPolicyCover(`object` as BaseModel<OssInfo>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    /**
     * Builds the client from the given url instead of the default instance and sends no token;
     * BaseObserver2 hands over the untyped response object.
     */
    fun upLoadImg(url: String, parts: List<MultipartBody.Part>) {
        addDisposable(ApiRetrofit.getBaseUrlInstance(url).apiService.upLoadImg( parts),
            object : BaseObserver2<Any>(baseView) {
                override fun onSuccess(`object`: Any?) {
                    // ResponseBody.string() reads the whole body into memory, and the body can be
                    // consumed only once.
                    val string = (`object` as ResponseBody).string()
                    baseView!!.upLoadImage(string)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

}
