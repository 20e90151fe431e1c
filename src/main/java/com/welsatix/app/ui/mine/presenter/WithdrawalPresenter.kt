/*
 * Backs a withdrawal screen with two independent requests, both tagged with the session token.
 * wallet fetches the wallet model for display, and transaction submits params built by the caller.
 * Responses pass through BaseObserver to the WithdrawalView, and failures reach showError only
 * while the view reference is non-null.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.WithdrawalView
import java.util.HashMap

class WithdrawalPresenter(baseView: WithdrawalView) : BasePresenter<WithdrawalView>(baseView) {


    fun wallet() {
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .wallet(App.getApp().getToken()), object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // The cast only checks the BaseModel class; the WalletBean argument is erased and
                // not verified.
                baseView!!.wallet(o as BaseModel<WalletBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }


    fun transaction(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .transaction(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // The view receives only the response message, not any data, and o!! requires the
                // observer to deliver a non-null model.
                baseView!!.transaction(o!!.getMessage())
            }

            override fun onError(msg: String) {
                if (baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

}
