/*
 * Presenter for the settlement history screen, wired to three API calls. Two calls fetch record
 * lists and take caller-built params, and one fetches wallet details with only the token. Each
 * response is cast from Any to its bean type and passed to the same-named SettlementHistoryView
 * method, and every failure message goes to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.SettlementHistoryBean
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.bean.WalletTransactionBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.SettlementHistoryView

//结算历史记录
class SettlementHistoryPresenter(baseView: SettlementHistoryView) : BasePresenter<SettlementHistoryView>(baseView) {
    //申请提现记录接口
    fun walletRecord(params: HashMap<String?,String?>){
        // Params are sent unchanged after the token, so paging or filter fields come from the
        // caller.
        addDisposable(ApiRetrofit.getInstance().apiService.walletRecord(App.getApp()!!.token, params),object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The response is cast to BaseModel<SettlementHistoryBean> before reaching the
                // view.
                baseView!!.walletRecord(o as BaseModel<SettlementHistoryBean>)
            }
            override fun onError(msg: String) {
                // The null check on baseView guards only the error path.
                if (baseView!=null){baseView!!.showError(msg)}
            }
        })
    }

    //钱包流水记录接口
    fun walletTransactionRecord(params: HashMap<String?,String?>){
        // Same request shape as walletRecord, but it targets the transaction-record endpoint.
        addDisposable(ApiRetrofit.getInstance().apiService.walletTransactionRecord(App.getApp()!!.token, params),object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The transaction list is cast to BaseModel<WalletTransactionBean>, a different
                // bean from walletRecord's.
                baseView!!.walletTransactionRecord(o as BaseModel<WalletTransactionBean>)
            }
            override fun onError(msg: String) {
                if (baseView!=null){baseView!!.showError(msg)}
            }
        })
    }

    //钱包详情
    fun wallet(){
        // No params map here; the token alone identifies the wallet.
        addDisposable(ApiRetrofit.getInstance().apiService.wallet(App.getApp().token),object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // Wallet details arrive as BaseModel<WalletBean> for the view's wallet callback.
                baseView!!.wallet(o as BaseModel<WalletBean>)
            }
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
