/*
 * Lists tracking entries as a vertical timeline, each row showing a time and a status. The row at
 * position 0 is highlighted with returngoods-colored text and a tinted right marker, while every
 * later row gets a gray yuan marker; both use a marker size of 50.
 */
package com.welsatix.app.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.vipulasri.timelineview.TimelineView
import com.welsatix.app.R
import com.welsatix.app.bean.LogisticsBean.ResultBean.ListBean
import com.welsatix.app.util.VectorDrawableUtils

class LogisticsVerticalAdapter(layoutResId: Int,
                               data: List<ListBean>) : BaseQuickAdapter<ListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ListBean) {
        helper.setText(cn.jzvd.R.id.time, item.time.toString())
                .setText(R.id.status, item.status.toString())
        if (helper.position == 0) {
            val timeMarker = helper.getView<TimelineView>(com.welsatix.app.R.id.time_marker)
            helper.setTextColor(cn.jzvd.R.id.time, mContext.resources.getColor(R.color.returngoods))
            helper.setTextColor(R.id.status, mContext.resources.getColor(R.color.returngoods))
            timeMarker.markerSize = 50
            timeMarker.marker = VectorDrawableUtils.getDrawable(mContext, com.welsatix.app.R.mipmap.right, com.welsatix.app.R.color.returngoods)
            // initLine receives the TimelineView type for this position, so with three entries row
            // 0 draws as the start of the line, row 1 as a middle and row 2 as the end.
            timeMarker.initLine(getItemViewType(helper.position))
        } else {
            val timeMarker = helper.getView<TimelineView>(com.welsatix.app.R.id.time_marker)
            timeMarker.markerSize = 50
            timeMarker.marker = VectorDrawableUtils.getDrawable(mContext, com.welsatix.app.R.mipmap.yuan, android.R.color.darker_gray)
            timeMarker.initLine(getItemViewType(helper.position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }
}
