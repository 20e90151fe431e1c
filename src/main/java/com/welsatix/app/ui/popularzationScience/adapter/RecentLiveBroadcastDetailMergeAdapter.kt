/*
 * Binds one live session card: start time, name, organizer line and banner image. It then styles
 * the status badge textView90, and shows or hides the imageView61 and textView84 pair according to
 * the item's live value.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.QueryLiveListResBean

/**
 * 合并直播间适配器
 */
class RecentLiveBroadcastDetailMergeAdapter(layoutResId: Int, data: List<QueryLiveListResBean.ContentBean>?) : BaseQuickAdapter<QueryLiveListResBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: QueryLiveListResBean.ContentBean) {
        // When organization is null or empty, the organizer line is just the 主办： prefix and never
        // shows the text null.
        viewHolder.setText(R.id.textView85,item.startTime)
                .setText(R.id.textView88,item.name)
                .setText(R.id.textView91,"主办："+if (!item.organization.isNullOrEmpty()) item.organization else "")

        Glide.with(mContext)
            .load(item.banner)
            .into(viewHolder.getView<View>(R.id.broad_cast_background) as ImageView)

        // The matches are exact, case-sensitive strings. Only WAIT shows imageView61 and
        // textView84; LIVE and END collapse both.
        when(item.live){
            "LIVE"->{
                viewHolder.setGone(R.id.imageView61,false)
                viewHolder.setGone(R.id.textView84,false)
                // The badge text and its background change together. LIVE uses frame_card11, while
                // WAIT and END share frame_card21 and differ only in text.
                viewHolder.setText(R.id.textView90,"直播中")
                viewHolder.setBackgroundRes(R.id.textView90,R.drawable.frame_card11)
            }
            "WAIT"->{
                viewHolder.setVisible(R.id.imageView61,true)
                viewHolder.setVisible(R.id.textView84,true)
                viewHolder.setText(R.id.textView90,"待直播")
                viewHolder.setBackgroundRes(R.id.textView90,R.drawable.frame_card21)
                // The appointment count fills textView84 only in this state; for example, 12 shows
                // 12人预约.
                viewHolder.setText(R.id.textView84,"${item.appointNum}人预约")
            }
            "END"->{
                viewHolder.setGone(R.id.imageView61,false)
                viewHolder.setGone(R.id.textView84,false)
                viewHolder.setText(R.id.textView90,"已结束")
                viewHolder.setBackgroundRes(R.id.textView90,R.drawable.frame_card21)
            }
        }

    }
}
