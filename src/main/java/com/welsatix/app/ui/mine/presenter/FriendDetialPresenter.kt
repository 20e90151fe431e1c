/*
 * Sends the friend requests used by a friend detail screen: loading a member's details, deleting a
 * friend, accepting or rejecting an application, and applying to add a friend. Each method reads
 * the current token from App, builds the call on the shared ApiRetrofit service and hands it to
 * addDisposable with a BaseObserver tied to baseView. On success, each method calls its matching
 * FriendDetialView method with either the whole response or only its message; errors go to
 * showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.FriendDetialBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.FriendDetialView

import java.util.HashMap

class FriendDetialPresenter(baseView: FriendDetialView?) : BasePresenter<FriendDetialView?>(baseView) {


    /**
     * 好友详情
     */
    fun friendDetial(memberId: String) {
        // App.getApp()!! throws if no App instance is available, so the request is never built in
        // that case.
        val observable = ApiRetrofit.getInstance().apiService.friendDetial(App.getApp()!!.token,memberId)
        addDisposable(observable,object :BaseObserver<Any?>(baseView){
            override fun onSuccess(o: BaseModel<Any?>?) {
                // Only the type argument changes here, and it is erased at runtime, so the body is
                // not checked as FriendDetialBean until the view reads it; a null o fails this
                // cast.
                val baseModelCall = o as BaseModel<FriendDetialBean>
                baseView!!.searchMyFriendDetial(baseModelCall)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })

    }


    //删除好友
    fun deleteFriend(relationId: Int) {
        val observable = ApiRetrofit.getInstance().apiService.deleteFriend(App.getApp()!!.token,relationId)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // Only the server's message text reaches the view, not the response body.
                baseView!!.deleteFriend(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }


    //通过、拒绝好友申请
    fun commitFriends(params: HashMap<String, String>) {
        // params is passed through unchanged, so whether the server treats this as accept or
        // reject depends entirely on what the caller put in the map.
        val observable = ApiRetrofit.getInstance().apiService.commitFriends(App.getApp()!!.token,params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.commitFriends(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    //申请添加好友
    fun applyAddFriends(params:HashMap<String,String>) {
        val observable = ApiRetrofit.getInstance().apiService.applyAddFriends(App.getApp()!!.token,params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.applyAddFriends(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

}
