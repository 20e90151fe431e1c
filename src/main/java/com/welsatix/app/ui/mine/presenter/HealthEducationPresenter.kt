/*
 * Loads health education content for the view. getHealthEducation sends the caller's integer query
 * parameters and the app's stored token to the API service, then registers the resulting
 * observable through addDisposable. The response reaches the view as a HealthEducationBean model,
 * or as an error message.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.HealthEducationBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.HealthEducationView
import java.util.HashMap

/**
 * 健康教育-presenter
 *
 */
class HealthEducationPresenter(baseView: HealthEducationView) : BasePresenter<HealthEducationView>(baseView) {

    /**
     * 查询条件
     *
     * @param params
     */
    fun getHealthEducation(params: HashMap<String, Int>) {
        // App.getApp() is asserted non-null, so calling this before the application object exists
        // throws.
        val observable = ApiRetrofit.getInstance().getApiService()
                .getHealthEducation(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(model: BaseModel<Any>?) {
                @Suppress("UNCHECKED_CAST")
                baseView!!.getHealthEducationBean(model as BaseModel<HealthEducationBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }
}
