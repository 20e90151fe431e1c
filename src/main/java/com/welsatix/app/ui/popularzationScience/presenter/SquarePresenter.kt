/*
 * Requests the post type list from getPostsSecondList, using the app's token, and hands it to
 * SquareView. getPostsList registers the request through addDisposable; the result goes to the
 * view's getPostsList, or the error text goes to showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.PostTypeBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.SquareView

import io.reactivex.Observable

class SquarePresenter(baseView: SquareView?) : BasePresenter<SquareView>(baseView) {
    fun getPostsList() {
        // App.getApp() must already be set, because its token is read with a non-null assertion
        // before any request is built.
        val observable: Observable<BaseModel<MutableList<PostTypeBean>>> = ApiRetrofit.getInstance().apiService.getPostsSecondList(App.getApp()!!.token)
        addDisposable(observable, object :BaseObserver<Any?>(baseView){
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The observer is typed Any?, so the payload is cast back to its list type;
                // generic erasure makes the cast unchecked.
                baseView!!.getPostsList(o as BaseModel<List<PostTypeBean>>)
            }

            override fun onError(msg: String) {
                if (baseView!=null){
                    baseView!!.showError(msg)
                }
            }
        })

    }
}
