/*
 * Extends BaseView with two callbacks, one taking a BaseModel-wrapped WalletBean and one a plain
 * message string.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.WalletBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface WithdrawalView : BaseView {
    fun wallet(bean: BaseModel<WalletBean>)
    fun transaction(message:String)
}
