/*
 * Extends BaseView with three callbacks, each receiving a different bean type wrapped in
 * BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.SettlementHistoryBean
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.bean.WalletTransactionBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SettlementHistoryView : BaseView {

    /**
     * Same signature as the wallet callback in MyProfitView and WithdrawalView.
     */
    fun wallet(bean: BaseModel<WalletBean>)

    fun walletRecord(info: BaseModel<SettlementHistoryBean>)

    fun walletTransactionRecord(info: BaseModel<WalletTransactionBean>)


}
