/*
 * Binds each CouponBean to a coupon row. The row shows the amount after a ¥ sign, the name, a
 * startTime-endTime range, a threshold text and a new-user badge for REGISTER coupons. It also
 * registers R.id.detial as a child click target for the adapter's child-click listener.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.CouponBean

class MyCouponAdapter(layoutResId: Int, data: List<CouponBean>?) : BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: CouponBean) {
        viewHolder.setText(com.soldario.technology.R.id.money, "¥${item.amount}")
                .setText(butterknife.R.id.title, item.name)
                .setText(R.id.useDate, "${item.startTime}-${item.endTime}")
                .addOnClickListener(R.id.detial)
        // A minPoint of 100 shows "满100使用"; zero or below shows "无门槛".
        if (item.minPoint > 0) {
            viewHolder.setText(com.soldario.technology.R.id.desc, "满${item.minPoint}使用")
        } else {
            viewHolder.setText(com.soldario.technology.R.id.desc, "无门槛")
        }

        if (item.type == "REGISTER") {
            viewHolder.setVisible(R.id.newPerson, true)
        } else {
            viewHolder.setGone(R.id.newPerson, false)
        }
    }
}
