/*
 * Extends BaseView with two callbacks that receive a MyProfitBean and a WalletBean, each wrapped
 * in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.MyProfitBean
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyProfitView : BaseView {
    fun getMyProfit(info: BaseModel<MyProfitBean>)

    fun wallet(bean: BaseModel<WalletBean>)
}
