/*
 * Sends a friend search with the app's current token and the given params, then hands the response
 * or error message back to the AddFriendsView.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MyFriendsByNameBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.AddFriendsView
import java.util.HashMap

class AddFriendsPresenter(baseView: AddFriendsView) : BasePresenter<AddFriendsView>(baseView) {

    fun searchMyFriendsByName(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.searchMyFriendsByName(App.getApp()!!.token, params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The cast only checks that o is a BaseModel, because the type argument is erased,
                // so the payload is taken as MyFriendsByNameBean unverified.
                baseView!!.searchMyFriendsByName(o as BaseModel<MyFriendsByNameBean>)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
