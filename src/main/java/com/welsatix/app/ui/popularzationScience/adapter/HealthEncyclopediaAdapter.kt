/*
 * Binds one encyclopedia search result: title, summary, creation time, read and comment counts, an
 * original-or-reprint tag, and a banner image with rounded corners.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.util.CornerTransform

class HealthEncyclopediaAdapter constructor(layoutResId: Int, data: List<ZoneSearchInfoBean.ContentBean>?) : BaseQuickAdapter<ZoneSearchInfoBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: ZoneSearchInfoBean.ContentBean) {
        (viewHolder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_announcer, item.summary)
                .setText(R.id.tv_date, item.createTime.toString())
                .setText(R.id.tv_readNum, item.readNum.toString() + " 阅读· " + item.commentNum + " 评论 "))
        // Both branches set the tag's background and text, so a recycled row never keeps the other
        // state's look. In the reprint branch, setGone with false makes the tag gone.
        if (item.isOriginal) {
            val tagView = viewHolder.getView<TextView>(com.welsatix.app.R.id.tag)
            tagView.background = mContext.resources.getDrawable(com.welsatix.app.R.drawable.bg_tag_create)
            viewHolder.setText(com.welsatix.app.R.id.tag, "原创")
            viewHolder.setVisible(com.welsatix.app.R.id.tag, true)
        } else {
            val tagView = viewHolder.getView<TextView>(com.welsatix.app.R.id.tag)
            tagView.background = mContext.resources.getDrawable(com.welsatix.app.R.drawable.bg_tag_reprint)
            viewHolder.setText(com.welsatix.app.R.id.tag, "转载")
            viewHolder.setGone(com.welsatix.app.R.id.tag, false)
        }

        // The corner radius is 5 dp, converted to pixels for this device.
        val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5F))
        transform.setExceptCorner(false, false, false, false)
        // These bitmaps skip the memory cache, and thumbnail(.2f) first shows the same image at a
        // fifth of its size while the full one loads.
        Glide.with(mContext).asBitmap()
                .skipMemoryCache(true)
                .load(item.banner)
                .thumbnail(.2f)
                .transform(transform)
                .into(viewHolder.getView<ImageView>(com.mylhyl.acp.R.id.image))
    }
}
