/*
 * Fetches two things for the points screen: explanatory content through about, and the user's
 * point balance through userIntegral. Both subscribe through addDisposable and report failures to
 * showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AboutBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MyIntergralView

import java.util.HashMap

class MyIntergralPresenter(baseView: MyIntergralView?) : BasePresenter<MyIntergralView>(baseView){

    /**
     * 获取说明内容
     */
    fun about(params: HashMap<String, String>){
        // No token is sent here, so this request does not read the App session.
        val disposable = ApiRetrofit.getInstance().apiService.about(params)
        addDisposable(disposable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.getContent(o as BaseModel<AboutBean>)
            }

            override fun onError(msg: String) {
                if(baseView!=null){
                    baseView!!.showError(msg)
                }

            }
        })
    }

    /**
     * 获取用户积分
     */
    fun userIntegral(){
        val disposable = ApiRetrofit.getInstance().apiService.userIntegral(App.getApp()!!.token)
        addDisposable(disposable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The balance is converted through text: a data value of 120.0 becomes "120.0",
                // then 120.0, then 120. Fractions are truncated, so 99.7 gives 99, and non-numeric
                // text throws NumberFormatException.
                baseView!!.userIntegral(o!!.data.toString().toDouble().toInt())
            }

            override fun onError(msg: String) {
                if(baseView!=null){
                    baseView!!.showError(msg)
                }

            }
        })
    }
}
