/*
 * Renders the rehab training plan stages as a vertical timeline and marks progress with stageNum.
 * Each row fills in a group count, its name, a multi-line plan built from the grip, finger, wrist
 * and arm values, and a day range. The marker icon and the stage button's visibility are then
 * chosen by comparing stageNum with the row position and the data size. stageBtn is registered for
 * child clicks, so taps reach the host through the adapter's child-click listener. getItemViewType
 * supplies each row's line shape.
 */
package com.welsatix.app.ui.upperArmPort.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.vipulasri.timelineview.TimelineView
import com.welsatix.app.R
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.util.VectorDrawableUtils

class TrainAllPlanAdapter(
    layoutResId: Int,
    data: List<ImplantedTrainPlanBean>,
    stageNum1: Int
) :
    BaseQuickAdapter<ImplantedTrainPlanBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Compared with row positions in convert. A value equal to data.size takes the all-stages
     * branch. Any other value puts the stage button on the row at that position, and a value
     * matching no row shows no button at all.
     */
    var stageNum = 0

    init {
        this.stageNum = stageNum1
    }

    override fun convert(viewHolder: BaseViewHolder, item: ImplantedTrainPlanBean) {
        // The arm training line is left out only for the plan whose id is 1, which leaves that
        // row's text ending after the wrist line.
        viewHolder.setText(R.id.title, "完成${item.groupCount}次康复组合训练")
            .setText(R.id.time, item.name)
            .setText(
                R.id.planTV, "握力训练>> 患肢侧，持续${item.gripTime}秒共${item.gripCount} 次\n" +
                        "手指训练>> 患肢侧，任意手指共${item.fingerCount} 次\n" +
                        "手腕训练>> 患肢侧，2个动作各${item.wristTime} 秒\n" +
                        "${if (item.id == 1) {
                            ""
                        } else {
                            "手臂训练>> 上臂共同运动，2个动作各 ${item.armTime} 秒"
                        }}"
            )
            .addOnClickListener(R.id.stageBtn)
        // The row at position 3 shows only a start day. Every other row shows a start-to-end day
        // range.
        viewHolder.setText(
            R.id.stage, if (viewHolder.position == 3) {
                "${item.startDay}天后"
            } else {
                "术后${item.startDay}~${item.endDay}天"
            }
        )
        val mTimelineView = viewHolder.getView<TimelineView>(R.id.time_marker)
        mTimelineView.markerSize = 50
        // With 4 rows and stageNum 4, every stage button is hidden and only row 3 gets the yuan4
        // marker. With stageNum 2, only row 2 shows the button and the yuan4 marker, while rows 0,
        // 1 and 3 get yuan3.
        if (stageNum == data.size) {
            viewHolder.setGone(R.id.stageBtn, false)
            if (this.stageNum - 1 == viewHolder.position) {
                mTimelineView.setMarker(
                    VectorDrawableUtils.getDrawable(
                        mContext,
                        R.mipmap.yuan4,
                        R.color.timeline
                    )
                )
            } else {
                mTimelineView.setMarker(
                    VectorDrawableUtils.getDrawable(
                        mContext,
                        R.mipmap.yuan3,
                        R.color.timeline
                    )
                )
            }
        } else if (this.stageNum == viewHolder.position) {
            viewHolder.setVisible(R.id.stageBtn, true)
            mTimelineView.setMarker(
                VectorDrawableUtils.getDrawable(
                    mContext,
                    R.mipmap.yuan4,
                    R.color.timeline
                )
            )
        } else {
            viewHolder.setGone(R.id.stageBtn, false)
            mTimelineView.setMarker(
                VectorDrawableUtils.getDrawable(
                    mContext,
                    R.mipmap.yuan3,
                    R.color.timeline
                )
            )
        }
        mTimelineView.initLine(
            getItemViewType(
                viewHolder.position
            )
        )

    }

    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

}
