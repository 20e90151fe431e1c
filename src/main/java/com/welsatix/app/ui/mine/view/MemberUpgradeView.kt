/*
 * Extends BaseView with callbacks that split results by shape: four get bare Int values, one gets
 * a message string, and two get BaseModel-wrapped results.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.AboutBean
import com.welsatix.app.bean.CouponBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MemberUpgradeView : BaseView {

    fun consumption(consumption: Int)

    fun inviteNum(inviteNum: Int)

    fun platinumFansNum(platinumFansNum: Int)

    fun consumptionAll(money: Int)

    fun addCoupon(message:String)

    fun getContent(content: BaseModel<AboutBean>)

    fun searchLevelCoupon(couponBean: BaseModel<List<CouponBean>>)
}
