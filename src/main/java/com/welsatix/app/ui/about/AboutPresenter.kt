/*
 * Requests about content for a type map and returns the outcome to the view: the parsed model on
 * success, or the message on error.
 */
package com.welsatix.app.ui.about

import com.welsatix.app.bean.AboutBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import io.reactivex.Observable

class AboutPresenter(baseView: AboutView) : BasePresenter<AboutView>(baseView) {

    fun about(params: HashMap<String, String>) {
        val flowable: Observable<*> = ApiRetrofit.getInstance().apiService.about(params)
        // The observer routes both outcomes back to baseView.
        addDisposable(flowable, object : BaseObserver<Any>(baseView) {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(o: BaseModel<Any>?) {
                // The cast is unchecked because of type erasure, so the data's actual type only
                // matters when the view reads content.
                baseView!!.getContent(o as BaseModel<AboutBean>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

        })
    }
}
