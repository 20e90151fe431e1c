/*
 * Loads one health education detail record by id and passes the reply to a
 * HealthEducationDetialView, reporting failures through showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.HealthEducationDetialBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.HealthEducationDetialView

class HealthEducationDetialPresenter(baseView: HealthEducationDetialView?) : BasePresenter<HealthEducationDetialView?>(baseView) {
    fun healthEducationDetial(id: String) {
        // The request carries only the session token and the id, with no params map; App.getApp()
        // is used here without a null assertion.
        addDisposable(ApiRetrofit.getInstance().apiService.healthEducationDetial(App.getApp().token, id), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(baseBean: BaseModel<Any?>?) {
                // The unchecked cast keeps the reply untyped at runtime, so a wrong payload type
                // shows up only when the view reads it.
                baseView!!.getHealthEducationDetialBean(baseBean as BaseModel<HealthEducationDetialBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
