/*
 * Fetches the current user's followers for MyfansView and passes the response, cast to
 * BaseModel<MyFollowerBean>, to the view. The request is identified only by the app's token, with
 * no paging or query parameters. Error messages go to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MyFollowerBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MyfansView

class MyfansPresenter(baseView: MyfansView) : BasePresenter<MyfansView>(baseView) {

    fun getMyFollowers(){
        val observable = ApiRetrofit.getInstance().apiService.getMyFollowers(App.getApp()!!.token)
        addDisposable(observable,object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // The view receives the whole BaseModel, not just its data.
                baseView!!.getMyFollowers(o as BaseModel<MyFollowerBean>)
            }

            override fun onError(msg: String) {
                baseView?.let { baseView!!.showError(msg) }
            }
        })
    }
}
