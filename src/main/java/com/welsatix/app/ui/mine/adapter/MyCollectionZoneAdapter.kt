/*
 * Binds each ZoneSearchInfoBean.ContentBean to a card. It shows the title, the zone with the date
 * part of createTime, read and comment counts, and a rounded banner that Glide loads with a 20%
 * thumbnail and no memory cache.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView

import butterknife.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.util.CornerTransform

class MyCollectionZoneAdapter(layoutResId: Int, data: List<ZoneSearchInfoBean.ContentBean>?) : BaseQuickAdapter<ZoneSearchInfoBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: ZoneSearchInfoBean.ContentBean) {
        viewHolder.setText(R.id.title, item.title)
        // Only the text before the first space of createTime is shown. For example, "X Y" gives
        // "X", and a value with no space is kept whole.
        val tiem = item.createTime.split(" ")
        viewHolder.setText(com.soldario.technology.R.id.tv_date, item.zoneName + "·" + tiem[0])
        // For readNum 12 and commentNum 3 the text is "12 阅读· 3 评论 ".
        viewHolder.setText(com.soldario.technology.R.id.tv_readNum, item.readNum.toString() + " " + "阅读" + "· " + item.commentNum + " " + "评论 ")
        val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        transform.setExceptCorner(false, false, false, false)
        Glide.with(mContext)
                .asBitmap()
                .skipMemoryCache(true)
                .load(item.banner)
                .thumbnail(0.2f)
                .transform(transform)
                .into(viewHolder.getView<ImageView>(com.soldario.technology.R.id.videoImg))
    }
}
