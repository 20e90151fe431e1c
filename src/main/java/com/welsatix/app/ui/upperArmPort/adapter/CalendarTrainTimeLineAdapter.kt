/*
 * Binds each LogisticsBean list entry to a timeline row. The time and status go into two text
 * views. The row's TimelineView gets a fixed 50-size marker and a line shape chosen from the row's
 * position in the list.
 */
package com.welsatix.app.ui.upperArmPort.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.vipulasri.timelineview.TimelineView
import com.welsatix.app.R
import com.welsatix.app.bean.LogisticsBean
import com.welsatix.app.util.VectorDrawableUtils

/**
 * 运动训练时间线
 */
class CalendarTrainTimeLineAdapter(layoutResId: Int, data: List<LogisticsBean.ResultBean.ListBean>) :
    BaseQuickAdapter<LogisticsBean.ResultBean.ListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: LogisticsBean.ResultBean.ListBean) {
        viewHolder.setText(R.id.time, "${item.time}")
            .setText(R.id.status, "${item.status}")
        val mTimelineView = viewHolder.getView<TimelineView>(R.id.time_marker)
        mTimelineView.markerSize = 50
        mTimelineView.setMarker(
            VectorDrawableUtils.getDrawable(
                mContext,
                R.mipmap.yuan4,
                R.color.timeline
            )
        )
        mTimelineView.initLine(
            getItemViewType(
                viewHolder.position
            )
        )
    }

    /**
     * The same value serves as the RecyclerView view type and as the line shape given to initLine.
     * TimelineView computes it from the position and itemCount, so rows at the ends of the list
     * can get different types from middle rows.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }
}
