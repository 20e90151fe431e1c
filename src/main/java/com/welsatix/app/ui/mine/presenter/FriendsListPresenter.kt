/*
 * Loads the user's friend list. searchMyFriends sends the caller's params with the App token
 * through the ApiRetrofit service and registers the call via addDisposable. It passes the result
 * to FriendsListView as a BaseModel of MyFriendsBean, or passes the error text to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MyFriendsBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.FriendsListView

import java.util.HashMap

class FriendsListPresenter(baseView: FriendsListView?) : BasePresenter<FriendsListView?>(baseView) {


    /**
     * 好友列表
     */
    fun searchMyFriends(params: HashMap<String,Int>) {
        val observable = ApiRetrofit.getInstance().apiService.searchMyFriends(App.getApp()!!.token,params)
        addDisposable(observable,object :BaseObserver<Any?>(baseView){
            override fun onSuccess(o: BaseModel<Any?>?) {
                val baseModelCall = o as BaseModel<MyFriendsBean>
                baseView!!.searchMyFriends(baseModelCall)
            }

            override fun onError(msg: String) {
                // Errors are shown only while a view is attached, whereas onSuccess asserts with
                // !! that baseView is non-null.
                if (baseView != null) baseView!!.showError(msg)
            }
        })

    }




}
