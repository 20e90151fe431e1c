/*
 * Fills one points-history row per IntegralBean.ContentBean, showing the purpose in two text
 * views, the time and a signed amount.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.IntegralBean

class IntergralAdapter(layoutResId: Int, data: List<IntegralBean.ContentBean?>?) : BaseQuickAdapter<IntegralBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: IntegralBean.ContentBean) {
        viewHolder.setText(R.id.tv_content, item.purpose)
                .setText(com.welsatix.app.R.id.tv_content_detailed, item.purpose)
                .setText(R.id.tv_time, item.createTime)
        // Only the type "OUT" gets a minus sign, and any other type, null included, gets a plus,
        // so an OUT record of 50 shows "-50". Both branches apply the same red colour, so the sign
        // alone marks the direction.
        if (item.integralType == "OUT") {
            viewHolder.setText(com.welsatix.app.R.id.tv_sum, "-" + item.number).setTextColor(com.welsatix.app.R.id.tv_sum, mContext.resources.getColor(com.welsatix.app.R.color.red_FFF13B3B))
        } else {
            viewHolder.setText(com.welsatix.app.R.id.tv_sum, "+" + item.number).setTextColor(com.welsatix.app.R.id.tv_sum, mContext.resources.getColor(com.welsatix.app.R.color.red_FFF13B3B))
        }
    }
}
