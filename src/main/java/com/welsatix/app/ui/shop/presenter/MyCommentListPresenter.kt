/*
 * Loads a comment list from the API, either as a plain listing or as a search, and gives the
 * result back to the view. Each method sends the app token with the caller's params, then passes
 * the call to addDisposable with an observer. The observer sends success to the view's
 * myCommentList and errors to showError. The only state is the view held by BasePresenter.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.CommentBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.MyCommentView
import java.util.HashMap

class MyCommentListPresenter(baseView: MyCommentView): BasePresenter<MyCommentView>(baseView) {
    /**
     * params are forwarded unchanged. App.getApp() is force-unwrapped, so calling this while it
     * returns null throws NullPointerException before any request is built.
     */
    fun myCommentList(params: HashMap<String, String>) {
        val apiService = ApiRetrofit.getInstance().apiService
        val subscribe = apiService.myCommentList(
            App.getApp()!!.token,
            params
        )
        addDisposable(subscribe, object : BaseObserver<CommentBean>(baseView) {
            override fun onSuccess(model: BaseModel<CommentBean>?) {
                // Both the view and the model are asserted non-null here, so a null model throws
                // instead of reaching showError.
                baseView!!.myCommentList(model!!)
            }

            override fun onError(msg: String) {
                // Only the error path checks the view for null before using it.
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    // Search results are delivered through the same view callback as the plain list
    fun searchCommentList(params: HashMap<String, String>) {
        val apiService = ApiRetrofit.getInstance().apiService
        val subscribe = apiService.searchCommentList(
            App.getApp()!!.token,
            params
        )
        addDisposable(subscribe, object : BaseObserver<CommentBean>(baseView) {
            override fun onSuccess(model: BaseModel<CommentBean>?) {
                baseView!!.myCommentList(model!!)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
