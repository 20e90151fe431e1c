/*
 * Binds live-session entries to cards with start time, name, organizer, a banner image and a
 * status badge. The badge text and background are chosen from the entry's live value, and so is
 * whether the appointment count and its icon show.
 */
package com.welsatix.app.ui.main.fragment.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.PopularizationScienceRecommendBean

class LiveSciencePostsAdapter(layoutResId: Int, data: List<PopularizationScienceRecommendBean.ChildrenRecommendListBean.LiveListBean>?) : BaseQuickAdapter<PopularizationScienceRecommendBean.ChildrenRecommendListBean.LiveListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: PopularizationScienceRecommendBean.ChildrenRecommendListBean.LiveListBean) {
        viewHolder.setText(R.id.textView85, item.startTime)
                .setText(R.id.textView88, item.name)
                .setText(R.id.textView91, "主办：" + if (item.organization.isNullOrEmpty()) "" else item.organization)
        Glide.with(mContext)
                .load(item.banner).into(viewHolder.getView<ImageView>(R.id.broad_cast_background))
        // Rows are recycled, so each branch sets the visibility of imageView61 and textView84
        // itself. END and LIVE hide them with setGone(false), which makes them GONE, while WAIT
        // makes them visible again.
        when(item.live) {
            "END" -> {//END、结束
                viewHolder.setGone(R.id.imageView61, false);
                viewHolder.setGone(R.id.textView84, false);
                viewHolder.setText(R.id.textView90, "已结束");
                viewHolder.setBackgroundRes(R.id.textView90, R.drawable.frame_card21)
            }
            "LIVE" -> { //LIVE、直播
                viewHolder.setGone(R.id.imageView61, false);
                viewHolder.setGone(R.id.textView84, false);
                viewHolder.setText(R.id.textView90, "直播中");
                viewHolder.setBackgroundRes(R.id.textView90, R.drawable.frame_card11)
            }
            "WAIT" -> { //WAIT、等待直播
                viewHolder.setVisible(R.id.imageView61, true);
                viewHolder.setVisible(R.id.textView84, true);
                viewHolder.setText(R.id.textView90, "待直播");
                viewHolder.setBackgroundRes(R.id.textView90, R.drawable.frame_card21)
                // Only WAIT fills in the count; for example, appointNum 12 gives "12人预约".
                viewHolder.setText(R.id.textView84, item.appointNum.toString() + "人预约")
            }
        }
    }
}
