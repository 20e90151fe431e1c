/*
 * Fills one free-shipping product row per ShopBean.ContentBean with the name, the newcomer price,
 * the struck-through original price and the sales count. The buy button is reported as a child
 * click, and Glide loads the cover picture with a corner transform.
 */
package com.welsatix.app.ui.mine.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.welsatix.app.R
import com.welsatix.app.bean.ShopBean
import com.welsatix.app.util.CornerTransform

class FreeShippingAdapter(layoutResId: Int, data: List<ShopBean.ContentBean>) : BaseQuickAdapter<ShopBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: ShopBean.ContentBean) {
        // stripTrailingZeros then toPlainString turn a price like 19.90 into "19.9" and 100.00
        // into "100" rather than "1E+2".
        viewHolder.setText(com.soldario.technology.R.id.tv_goods_name, item.name)
                .setText(R.id.tv_price, "¥" + item.newComerPrice.stripTrailingZeros().toPlainString() + "")
                .setText(R.id.tv_discount, "¥" + item.originalPrice.stripTrailingZeros().toPlainString() + "")
                .setText(R.id.tv_sold, "已售" + item.sale)
                .addOnClickListener(R.id.tv_buy)
        // Assigning the flags, rather than adding to them, leaves strike-through as the only flag
        // on this text's paint.
        viewHolder.getView<TextView>(R.id.tv_discount).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        transform.setExceptCorner(false, false, false, false)
        // A failed load shows the launcher icon in place of the cover.
        Glide.with(mContext).asBitmap().skipMemoryCache(true).load(item.pic)
                .error(R.mipmap.ic_launcher)
                .thumbnail(0.2f)
                .transform(transform).into(viewHolder.getView<ImageView>(com.soldario.technology.R.id.iv_adapter_list_pic))
    }
}
