/*
 * Bridges a user home screen to the API service. Each method sends one request through ApiRetrofit
 * with the current App token and hands it, with a BaseObserver, to addDisposable. Results go back
 * to the UserHomeView by a matching callback, and failure messages go to showError. The methods
 * keep no state of their own and need no call order.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.SubscribedUserInfoResponse
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.UserHomeView
import java.util.HashMap

class UserHomePresenter(baseView: UserHomeView) : BasePresenter<UserHomeView>(baseView){

    fun subscribe(id: String) {
        // The token is read at call time, and App.getApp()!! throws if no App instance is set.
        addDisposable(ApiRetrofit.getInstance().apiService.subscribe(App.getApp()!!.token, id),
        object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o:BaseModel<Any>?) {
                // A success only signals the view; the response body is not read.
                baseView!!.subscribe()
            }
            override fun onError(msg: String) {
                // Errors are dropped silently when no view is attached.
                if(null!=baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun unSubscribe(id: String){
        addDisposable(ApiRetrofit.getInstance().apiService.unSubscribe(App.getApp()!!.token, id),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o:BaseModel<Any>?) {
                    baseView!!.unSubscribe()
                }
                override fun onError(msg: String) {
                    if(null!=baseView) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun checkSubscribe(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.checkSubscribe(App.getApp()!!.token, id),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o:BaseModel<Any>?) {
                    // The payload must be a non-null Boolean: a null response throws on o!!, and
                    // any other type makes the cast throw.
                    baseView!!.checkSubscribe(o!!.data as Boolean)
                }
                override fun onError(msg: String) {
                    if(null!=baseView) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun searchPostList(params: HashMap<String, String>) {
        // The params map is passed on as given, so the caller decides which search filters apply.
        addDisposable(ApiRetrofit.getInstance().apiService.searchPostList(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o:BaseModel<Any>?) {
                    // Generic types are erased, so this cast does not check the payload; a body
                    // that is not a PostListBean fails only when the view reads data.
                    baseView!!.searchPostList(o as BaseModel<PostListBean>)
                }
                override fun onError(msg: String) {
                    if(null!=baseView) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun getSubscribedUserInfo(memberId: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.getSubscribedUserInfo(App.getApp()!!.token, memberId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o:BaseModel<Any>?) {
                    // This is the same unchecked cast as in searchPostList, here for the
                    // subscribed user's info.
                    baseView!!.getSubscribedUserInfo(o as BaseModel<SubscribedUserInfoResponse>)
                }
                override fun onError(msg: String) {
                    if(null!=baseView) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }
}
