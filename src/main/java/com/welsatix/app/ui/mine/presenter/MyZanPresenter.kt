/*
 * Fetches a post list through getMyZanList and hands it to MyZanView. The caller's params and the
 * app's token go to the API, the response is cast to BaseModel<PostListBean> for the view, and
 * error messages are passed to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MyZanView
import java.util.HashMap

class MyZanPresenter(baseView: MyZanView) : BasePresenter<MyZanView>(baseView) {

    fun getMyZanList(params:HashMap<String,String>){
        val observable = ApiRetrofit.getInstance().apiService.getMyZanList(App.getApp()!!.token,params)
        addDisposable(observable,object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getMyZanList(o as BaseModel<PostListBean>)
            }

            override fun onError(msg: String) {
                // Runs only while the view is non-null.
                baseView?.let { baseView!!.showError(msg) }
            }
        })
    }
}
