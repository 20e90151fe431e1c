/*
 * Binds each usable coupon to a row showing the amount with "¥", the name, the expiry date, a
 * threshold line, the platform and a new-user badge. The detail view is registered for child
 * clicks.
 */
package com.welsatix.app.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.OrderConfirmBean

class ChooseCouponAdapter(layoutResId: Int, data: List<OrderConfirmBean.CouponListBean.EnableCouponListBean>?) :
    BaseQuickAdapter<OrderConfirmBean.CouponListBean.EnableCouponListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: OrderConfirmBean.CouponListBean.EnableCouponListBean) {
        viewHolder.setText(R.id.money,"¥"+item.amount)
            .setText(R.id.title,item.name)
            .setText(R.id.useDate,"有效期至："+item.endTime)
            .addOnClickListener(R.id.detial)
        // A minPoint of zero or less reads as no threshold. For example, minPoint 100 shows
        // "满100使用".
        if (item.minPoint>0){
            viewHolder.setText(R.id.desc,"满"+item.minPoint+"使用")
        }else{
            viewHolder.setText(R.id.desc,"无门槛")
        }
        // An unlisted platform sets nothing, so the platform text keeps its earlier content.
        when(item.platform){
            "APP" -> viewHolder.setText(R.id.platform,"使用平台：APP")
            "PC" -> viewHolder.setText(R.id.platform,"使用平台：电脑端")
            "H5" -> viewHolder.setText(R.id.platform,"使用平台：网页")
            "ALL" -> viewHolder.setText(R.id.platform,"使用平台：全平台")
        }
        // Only REGISTER coupons show the newPerson badge. setGone with false makes it GONE for
        // every other type.
        if (item.type == "REGISTER") viewHolder.setVisible(R.id.newPerson,true) else viewHolder.setGone(R.id.newPerson,false)
    }
}
