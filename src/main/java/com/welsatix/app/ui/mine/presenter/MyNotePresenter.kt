/*
 * Requests the current user's own posts using the session token and the caller's params. It passes
 * the response, cast to BaseModel<PostListBean>, to getMyNoteList, or passes the error text to
 * showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MyNoteView

import java.util.HashMap

class MyNotePresenter(baseView: MyNoteView?):BasePresenter<MyNoteView>(baseView) {

    fun getMyNote(params:HashMap<String,String>){
        val disposable = ApiRetrofit.getInstance().apiService.getMyNote(App.getApp()!!.token,params)
        addDisposable(disposable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The payload type is the same as the collected-posts list in
                // MyCollectionPresenter.
                baseView!!.getMyNoteList(o as BaseModel<PostListBean>)
            }
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
