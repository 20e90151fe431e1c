/*
 * Binds each education content item to a card. The card shows the title, a read count, a type
 * label with a play icon shown only for videos, an HTML description rendered into a text view with
 * clickable links, and a cover image with rounded corners. Glide loads the cover as a bitmap,
 * shows a 20 percent thumbnail first, skips the memory cache, and falls back to default_icon on
 * error.
 */
package com.welsatix.app.ui.upperArmPort.adapter

import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.util.CornerTransform
import com.zzhoujay.richtext.RichText

class UpperarmPortDynamicResAdapter(layoutResId: Int, data: List<ImplatedEduBean.ContentBean>) :
    BaseQuickAdapter<ImplatedEduBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: ImplatedEduBean.ContentBean) {
        // The read count is the sum of both counters, so 10 views on a base of 100 shows 110.
        viewHolder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_readNum, "${item.viewsNum + item.baseViewsNum}  阅读")
        // A type outside these three cases sets neither tv_type nor video_start, so both keep
        // whatever the recycled holder last showed.
        when (item.type) {
            "ARTICLE" -> {
                viewHolder.setText(R.id.tv_type, "文章")
                viewHolder.setGone(R.id.video_start, false)
            }
            "PICTURE" -> {
                viewHolder.setText(R.id.tv_type, "图片")
                viewHolder.setGone(R.id.video_start, false)
            }
            "VIDEO" -> {
                viewHolder.setText(R.id.tv_type, "视频")
                viewHolder.setVisible(R.id.video_start, true)
            }
        }
        //设置可点击类型
        viewHolder.getView<TextView>(R.id.tv_announcer).movementMethod =
            LinkMovementMethod.getInstance()
        // The rich-text cache directory is initialised on each bind before fromHtml renders into
        // tv_announcer. The LinkMovementMethod set just above is what lets links in the rendered
        // HTML respond to taps.
        RichText.initCacheDir(mContext)
        RichText.fromHtml(
            item.desc
        ).into(viewHolder.getView(R.id.tv_announcer))
        // The corner radius is 5 dp converted to pixels. This matches the image strip adapter.
        val transformation = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        transformation.setExceptCorner(false, false, false, false)
        val builder = Glide
            .with(mContext)
            .asBitmap()
            .skipMemoryCache(true)
            .load(item.cover)
            .thumbnail(0.2f)
            .transform(transformation)
            .error(R.mipmap.default_icon)
        val mCoverImg = viewHolder.getView<ImageView>(R.id.image)

        builder.into(mCoverImg)

    }
}
