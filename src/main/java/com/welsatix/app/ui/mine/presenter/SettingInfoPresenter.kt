/*
 * Serves SettingInfoView with a policy lookup, an image upload and a wallet verification. The
 * policy and verification calls use the default ApiRetrofit service with the app's token, while
 * the upload goes to a caller-given base URL without it. The type argument is passed back to the
 * view untouched so it can match each reply to its request, and failures go to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.WalletVerifyBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.SettingInfoView
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.ResponseBody

class SettingInfoPresenter(baseView: SettingInfoView) : BasePresenter<SettingInfoView>(baseView) {

    fun getpolicy(params:HashMap<String,String>,type:Int){
        val observable =ApiRetrofit.getInstance().apiService.getpolicy(App.getApp().token,params)
        addDisposable(observable,object :BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getPolicy(o as BaseModel<OssInfo>,type)
            }

            override fun onError(msg: String) {
                baseView?.let { baseView!!.showError(msg) }
            }
        })
    }
    fun upLoadImg(url:String,parts:List<MultipartBody.Part>,type: Int){
        // Builds a client for this base URL instead of the default one; only the parts are sent.
        val observable = ApiRetrofit.getBaseUrlInstance(url).apiService.upLoadImg(parts)
        addDisposable(observable,object : BaseObserver2<Any>(baseView){
            override fun onSuccess( o: Any?) {
                // BaseObserver2 passes the raw response rather than a BaseModel. string() reads
                // the whole body as text, and this can be done only once.
                var string = (o as ResponseBody).string()
                baseView!!.upLoadImage(string,type)
            }

            override fun onError(msg: String) {
                baseView?.let { baseView!!.showError(msg) }
            }
        })
    }
    fun walletVerify(bean:WalletVerifyBean){
        val observable =ApiRetrofit.getInstance().apiService.walletVerify(App.getApp().token,bean)
        addDisposable(observable,object :BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the server's message is handed to the view, not any data.
                baseView!!.walletVerify(o!!.message)
            }

            override fun onError(msg: String) {
                baseView?.let { baseView!!.showError(msg) }
            }
        })
    }

}
