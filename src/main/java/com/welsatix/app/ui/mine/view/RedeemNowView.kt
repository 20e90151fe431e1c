/*
 * Extends BaseView with two callbacks, one taking a BaseModel-wrapped AddressBean list and one a
 * plain message string.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.AddressBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface RedeemNowView : BaseView {
    // 地址列表
    fun searchAddress(addressBean: BaseModel<List<AddressBean>>)

    // 礼品兑换
    fun giveawayExchange(message: String)


}
