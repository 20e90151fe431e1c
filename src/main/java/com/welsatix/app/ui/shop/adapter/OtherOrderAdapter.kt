/*
 * Lists orders from outside sources in a BaseQuickAdapter. Each row shows the order number, usage
 * time, name and paid amount, plus a platform icon chosen from sourceType. The icons are bundled
 * mipmap resources loaded through Glide with the adapter's inherited mContext. The setters chain
 * because each one returns the holder.
 */
package com.welsatix.app.ui.shop.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.OtherOrderBean

class OtherOrderAdapter(layoutResId: Int, data: List<OtherOrderBean.ContentBean>?) : BaseQuickAdapter<OtherOrderBean.ContentBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, bean: OtherOrderBean.ContentBean) {
        // The prefixes read "order number:" and "usage time:". The amount loses trailing zeros, so
        // 5.00 shows as ¥5.
        holder.setText(R.id.orderNum, "订单号：" + bean.getOrderSn())
                .setText(com.welsatix.app.R.id.tv_goods_time, "使用时间：" + bean.getBindingTime())
                .setText(R.id.tv_goods_name, "${bean.getName()}")
                .setText(R.id.money, "¥" + bean.getPayAmount().stripTrailingZeros().toPlainString())

        // A null sourceType becomes "" and matches no branch. Unmatched codes load no icon
        // and clear the ImageView.
        when (bean.getSourceType() ?: "") {
            "JD" -> {
                // Loading into the recycled ImageView replaces whatever request the row's previous
                // item started.
                Glide.with(mContext).load(com.welsatix.app.R.mipmap.jd)
                        .into(holder.getView<ImageView>(R.id.iv_adapter_list_pic))
            }
            "TB" -> {
                Glide.with(mContext).load(com.welsatix.app.R.mipmap.tb)
                        .into(holder.getView<ImageView>(R.id.iv_adapter_list_pic))
            }
            "DY" -> {
                Glide.with(mContext).load(com.welsatix.app.R.mipmap.dy)
                        .into(holder.getView<ImageView>(R.id.iv_adapter_list_pic))
            }
            "KS" -> {
                Glide.with(mContext).load(com.welsatix.app.R.mipmap.ks)
                        .into(holder.getView<ImageView>(R.id.iv_adapter_list_pic))
            }
            else -> {
                // Clearing first cancels any load still running for the row's previous item, which
                // could otherwise land in this view after it was emptied.
                Glide.with(mContext).clear(holder.getView<ImageView>(R.id.iv_adapter_list_pic))
                holder.getView<ImageView>(R.id.iv_adapter_list_pic).setImageDrawable(null)
            }
        }
    }

}
