/*
 * Binds each ImplatedEduBean.ContentBean to a card. The count text and the play icon depend on
 * whether type is "VIDEO". The shown count adds two view counters, and Glide loads the cover as a
 * rounded bitmap.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.util.CornerTransform

class MyCollectionUpperPortAdapter(layoutResId: Int, data: List<ImplatedEduBean.ContentBean>?) : BaseQuickAdapter<ImplatedEduBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: ImplatedEduBean.ContentBean) {
        viewHolder.setText(R.id.title, item.title)
        // The shown count is viewsNum plus baseViewsNum. For example, 100 and 50 with type VIDEO
        // and 3 comments give "150  播放·3 评论". Any other type uses 阅读 instead of 播放.
        viewHolder.setText(R.id.tv_readNum, "${item.viewsNum+item.baseViewsNum}  ${if (item.type == "VIDEO") "播放" else "阅读"}·${item.commentNum} 评论")
        if (item.type == "VIDEO") {
            viewHolder.setVisible(R.id.start, true)
        } else {
            viewHolder.setGone(R.id.start, false)
        }

        val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        transform.setExceptCorner(false, false, false, false)
        // The corner radius is 5dp converted to pixels. The memory cache is skipped, and a 20%
        // thumbnail is shown before the full cover.
        Glide.with(mContext)
                .asBitmap()
                .skipMemoryCache(true)
                .load(item.cover)
                .thumbnail(0.2f)
                .transform(transform)
                .into(viewHolder.getView<ImageView>(R.id.videoImg))
    }
}
