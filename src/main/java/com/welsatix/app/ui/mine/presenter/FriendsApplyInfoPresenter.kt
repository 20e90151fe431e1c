/*
 * Loads the friend-application list. searchApplyFriends sends the caller's params with the App
 * token through the ApiRetrofit service and registers the call with addDisposable. It gives the
 * response to FriendsApplyInfoView as a BaseModel of MyFriendsBean, or gives the error text to
 * showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MyFriendsBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.FriendsApplyInfoView

import java.util.HashMap

class FriendsApplyInfoPresenter(baseView: FriendsApplyInfoView?) : BasePresenter<FriendsApplyInfoView?>(baseView) {


    /**
     * 申请添加的好友
     */
    fun searchApplyFriends(params: HashMap<String,Int>) {
        val observable = ApiRetrofit.getInstance().apiService.searchApplyFriends(App.getApp()!!.token,params)
        addDisposable(observable,object :BaseObserver<Any?>(baseView){
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The cast does not check the erased type argument, so the view relies on the body
                // actually holding MyFriendsBean.
                val baseModelCall = o as BaseModel<MyFriendsBean>
                baseView!!.searchApplyFriends(baseModelCall)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })

    }



}
