/*
 * Binds coupon rows for the membership centre; no item field is written, so each row shows its
 * layout's fixed content.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.CouponBean

/**
 * @Function :我的会员中心优惠券列表的适配器
 */
class RightsAndInterestsAdapter internal constructor( layoutResId: Int,
                                                      data: List<CouponBean>)
    : BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(viewHolder: BaseViewHolder, item: CouponBean) {
        // Clicks on the detail view go to the adapter's child-click listener.
        viewHolder.addOnClickListener(R.id.detial)

    }



}
