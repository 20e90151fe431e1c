/*
 * Extends BaseView with six callbacks; four deliver data wrapped in BaseModel and two get only a
 * message string.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.AboutBean
import com.welsatix.app.bean.GiveAwayBean
import com.welsatix.app.bean.LotteryBean
import com.welsatix.app.bean.SignInListBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * Only lotteryList receives a list; the other wrapped results are single beans.
 */
interface SignCenterView : BaseView {
    // 签到列表
    fun getSignInList(signInInfo: BaseModel<SignInListBean>)

    // 补签
    fun patch(message: String)

    // 签到
    fun signIn(message: String)

    // 礼品列表
    fun getGiveawayList(signInInfo: BaseModel<GiveAwayBean>)

    // 抽奖列表
    fun lotteryList(lotteryBean: BaseModel<List<LotteryBean>>)

    // 积分规则
    fun getContent(content: BaseModel<AboutBean>)
}
