/*
 * Connects the return/refund screen's view to the network layer. Each method builds one request
 * from ApiRetrofit, registers it with addDisposable and hands the result to a ReturnGoodsView
 * callback, and every failure goes to showError. Three calls send the App token and receive a
 * BaseModel. The image upload instead goes to a caller-supplied base URL with no token and returns
 * the raw body as text.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.ReturnGoodsReasonBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.ReturnGoodsView

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * 功能：退货退款  上传图片Presenter
 */
class ReturnGoodsPresenter(baseView: ReturnGoodsView?) : BasePresenter<ReturnGoodsView>(baseView) {

    /**
     * 退货原因
     */
    fun reasonList() {
        // The cast below to BaseModel<List<ReturnGoodsReasonBean>> is unchecked because of generic
        // erasure, so a payload of another shape fails only when the view reads the elements.
        addDisposable(ApiRetrofit.getInstance().apiService.reasonList(App.getApp()!!.token),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>?) {
                        baseView!!.reasonList(o as BaseModel<List<ReturnGoodsReasonBean>>)
                    }

                    override fun onError(msg: String) {
                        baseView?.showError(msg)
                    }

                })

    }

    /**
     * 退货退款创建
     */
    fun returnCreate(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.returnCreate(App.getApp()!!.token, params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>?) {
                        // Only the server's message text reaches the view; o!! throws if a null
                        // model is delivered.
                        baseView!!.returnCreate(o!!.message)
                    }

                    override fun onError(msg: String) {
                        baseView?.showError(msg)
                    }

                })

    }

    fun getpolicy(params: HashMap<String,String>){
        // params goes to the server unchanged alongside the token, and the reply gets the same
        // unchecked cast to BaseModel<OssInfo>.
        addDisposable(ApiRetrofit.getInstance().apiService.getpolicy(App.getApp().getToken(),params),
                object : BaseObserver<Any>(baseView){
                    override fun onSuccess(o: BaseModel<Any>?) {
                        baseView!!.getPolicy(o as BaseModel<OssInfo>)
                    }

                    override fun onError(msg: String) {
                        baseView?.showError(msg)
                    }

                })
    }

    /**
     * 上传图片
     */
    fun upLoadImg(url: String, parts: List<MultipartBody.Part>) {
        // BaseObserver2 delivers the reply as Any rather than a BaseModel, so there is no message
        // field here.
        addDisposable(ApiRetrofit.getBaseUrlInstance(url).apiService.upLoadImg(parts),
                object : BaseObserver2<Any>(baseView) {
                    override fun onSuccess(o: Any?) {
                        // string() reads the whole body into memory and consumes it, so it can be
                        // read only once.
                        val image: String = (o as ResponseBody).string()
                        baseView!!.upLoadImage(image)
                    }

                    override fun onError(msg: String) {
                        baseView?.showError(msg)
                    }

                })

    }
}
