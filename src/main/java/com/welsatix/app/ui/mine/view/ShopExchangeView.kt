/*
 * Extends BaseView with one callback, the same getGiveawayList signature that SignCenterView
 * declares.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.GiveAwayBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ShopExchangeView : BaseView {
    // 礼品列表
    fun getGiveawayList(signInInfo: BaseModel<GiveAwayBean>)
}
