/*
 * Requests integralFlow records for the caller's query parameters with the app's current token and
 * forwards the reply to an IntegralDetailsView, or the error text through showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.IntegralBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.IntegralDetailsView

import java.util.HashMap

class IntegralDetailsPresenter(baseView: IntegralDetailsView) : BasePresenter<IntegralDetailsView>(baseView) {

    /**
     * 积分流水记录
     */
    fun integralFlow(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.integralFlow(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                // The reply is cast unchecked to BaseModel of IntegralBean, so a body of another
                // shape surfaces only when the view uses it.
                override fun onSuccess(model: BaseModel<Any>?) {
                    (baseView as IntegralDetailsView).integralFlow(model as BaseModel<IntegralBean>)
                }
                override fun onError(msg: String) {
                    if (baseView != null) (baseView as IntegralDetailsView).showError(msg)
                }
            })
    }
}
