/*
 * Draws a horizontal delivery timeline, one step per bean. Each row shows its step name and picks
 * a marker and text color by comparing its adapter position with the bean's deliverystatus. Item
 * view types come from TimelineView, which marks the first, last, middle or only row so the
 * connecting line is drawn to fit.
 */
package com.welsatix.app.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.vipulasri.timelineview.TimelineView
import com.soldario.technology.R
import com.welsatix.app.bean.LogisticsHorizontalBean
import com.welsatix.app.util.VectorDrawableUtils

class LogisticsHorizontalAdapter(layoutResId: Int,
                                 data: List<LogisticsHorizontalBean>) : BaseQuickAdapter<LogisticsHorizontalBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: LogisticsHorizontalBean) {
        helper.setText(R.id.state, item.name.toString())
        // 位置在配送状态之前为已完成，相等为当前状态
        if (helper.position < item.deliverystatus.toInt()) {
            val timeMarker = helper.getView<TimelineView>(com.welsatix.app.R.id.time_marker)
            helper.setTextColor(R.id.state, mContext.resources.getColor(com.welsatix.app.R.color.mainText))
            timeMarker.marker = VectorDrawableUtils.getDrawable(mContext, com.welsatix.app.R.mipmap.yuan2, com.welsatix.app.R.color.returngoods)
        } else if (helper.position == item.deliverystatus.toInt()) {
            val timeMarker = helper.getView<TimelineView>(com.welsatix.app.R.id.time_marker)
            helper.setTextColor(R.id.state, mContext.resources.getColor(com.welsatix.app.R.color.returngoods))
            timeMarker.marker = VectorDrawableUtils.getDrawable(mContext, com.welsatix.app.R.mipmap.right2, com.welsatix.app.R.color.returngoods)
        } else {
            val timeMarker = helper.getView<TimelineView>(com.welsatix.app.R.id.time_marker)
            helper.setTextColor(R.id.state, mContext.resources.getColor(com.welsatix.app.R.color.mainText))
            timeMarker.marker = VectorDrawableUtils.getDrawable(mContext, com.welsatix.app.R.mipmap.yuan, android.R.color.darker_gray)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }
}
