/*
 * Asks the API service for the newest app version for the Android platform, sending no token. The
 * response is passed to the view as an AppVersionBean model, and failures go to showError instead.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.bean.AppVersionBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.HelpAndExitView

/**
 * 帮助退出-presenter
 *
 */
class HelpAndExitPresenter(baseView: HelpAndExitView) : BasePresenter<HelpAndExitView>(baseView) {

    /**
     * APP获取最新版本
     */
    fun getAppVersion() {
        val observable = ApiRetrofit.getInstance().getApiService()
                .getAppVersion("ANDROID")
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(model: BaseModel<Any>?) {
                // The cast changes only the generic argument, which erasure leaves unchecked at
                // runtime, so the payload's shape must match AppVersionBean.
                @Suppress("UNCHECKED_CAST")
                baseView!!.getAppVersionBean(model as BaseModel<AppVersionBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }
}
