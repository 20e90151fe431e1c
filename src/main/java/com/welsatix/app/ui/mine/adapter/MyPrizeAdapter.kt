/*
 * Binds each MyPrizeBean.ContentBean to a prize row with its name, creation time and a sent/unsent
 * label. Glide loads the picture as a rounded bitmap with a 20% thumbnail and no memory cache.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.bean.MyPrizeBean
import com.welsatix.app.util.CornerTransform

class MyPrizeAdapter(layoutResId: Int, data: List<MyPrizeBean.ContentBean>?) : BaseQuickAdapter<MyPrizeBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MyPrizeBean.ContentBean) {
        viewHolder.setText(R.id.tv_goods_name, item.name)
                .setText(R.id.createTime, item.createTime)

        // isSend true shows 已发 and false shows 未发. Both branches set the text, so a recycled row
        // never keeps the previous label.
        if (item.isSend) {
            viewHolder.setText(R.id.send, "已发")
        } else {
            viewHolder.setText(R.id.send, "未发")
        }
        val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        transform.setExceptCorner(false, false, false, false)
        Glide.with(mContext)
                .asBitmap()
                .skipMemoryCache(true)
                .load(item.pic)
                .thumbnail(0.2f)
                .transform(transform)
                .into(viewHolder.getView<ImageView>(R.id.pic))
    }
}
