/*
 * Binds each collected course to a card. The summary is the title, zone and category form a
 * subtitle, and the view count carries a play label. Glide loads the banner as a bitmap with
 * rounded corners through CornerTransform.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.util.CornerTransform

class MyCollectionCourseAdapter(layoutResId: Int, data: List<CourseDataBean.ContentBean>?) : BaseQuickAdapter<CourseDataBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: CourseDataBean.ContentBean) {
        viewHolder.setText(R.id.title, item.summary)
        viewHolder.setText(R.id.tv_date, item.zoneName + "·" + item.categoryName)
        // For viewsNum 120 the text is "120 播放 ", including the trailing space.
        viewHolder.setText(R.id.tv_readNum, item.viewsNum.toString() + " " + "播放 ")
        val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        transform.setExceptCorner(false, false, false, false)
        // skipMemoryCache bypasses Glide's memory cache for this banner, and thumbnail(0.2f) shows
        // a copy at 20% size until the full image arrives.
        Glide.with(mContext)
                .asBitmap()
                .skipMemoryCache(true)
                .load(item.banner)
                .thumbnail(0.2f)
                .transform(transform)
                .into(viewHolder.getView<ImageView>(R.id.videoImg))
    }
}
