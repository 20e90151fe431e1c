/*
 * Queries relatives for the current user. searchRelative sends integer query parameters with the
 * stored token. The response goes back to the view's searchRelative as a RelativeBean model, while
 * error messages go to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.RelativeBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MaintainRelativesView
import java.util.HashMap

/**
 * 维系亲情-presenter
 *
 */
class MaintainRelativesPresenter(baseView: MaintainRelativesView) : BasePresenter<MaintainRelativesView>(baseView) {

    /**
     * 查询条件
     *
     * @param params
     */
    fun searchRelative(params: HashMap<String, Int>) {
        val observable = ApiRetrofit.getInstance().getApiService()
                .searchRelative(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(model: BaseModel<Any>?) {
                @Suppress("UNCHECKED_CAST")
                baseView!!.searchRelative(model as BaseModel<RelativeBean>)
            }

            // Unlike onSuccess, which asserts baseView with !!, this path checks for null first
            // and drops the message when no view is attached.
            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }
}
