/*
 * Sends a product comment, fetches an upload policy and uploads image parts, passing each result
 * to the CommentView. Each method builds a request observable and hands it, with an anonymous
 * observer, to addDisposable from BasePresenter. Success goes to a view callback and failures go
 * to showError. The comment and policy requests carry the app's token, while the image upload goes
 * to a caller-supplied base URL without it.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.CommentView

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

class CommentPresenter(baseView: CommentView) : BasePresenter<CommentView>(baseView) {


    /**
     * 商品评论
     */
    fun addComment(params: HashMap<String, String>) {
        // The token is read from the App singleton on every call, so each request uses whatever
        // value it holds at that moment.
        val observable = ApiRetrofit.getInstance().apiService.addComment(
            App.getApp()!!.token,
            params
        )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the server's message string reaches the view; no comment data is returned.
                baseView!!.addComment(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * 上传签名
     */
    fun getpolicy(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.getpolicy(
            App.getApp().token,
            params
        )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The untyped model is cast to an OssInfo model so the view gets typed policy
                // data.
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
     * 上传图片
     */
    fun upLoadImg(
        url: String,
        parts: MutableList<MultipartBody.Part>
    ) {
        // getBaseUrlInstance(url) is used instead of getInstance, so the parts go to the given
        // host rather than the default API host.
        val observable = ApiRetrofit.getBaseUrlInstance(url).apiService.upLoadImg(parts)
        addDisposable(observable, object : BaseObserver2<Any>(baseView) {
            override fun onSuccess(o: Any?) {
                // BaseObserver2 hands over the result untyped; it is read as an OkHttp
                // ResponseBody, whose string() consumes the whole body once.
                baseView!!.upLoadImage((o as ResponseBody).string())
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
