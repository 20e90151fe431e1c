/*
 * Fills one after-sale request row with the service number, application time, product name, count
 * prefixed with "x" and price prefixed with "¥". It also shows the first attribute value parsed
 * from productAttr, loads the product picture with Glide and turns the status code into a Chinese
 * label. Only the detail view is registered, so the owner's child-click listener receives taps on
 * it alone.
 */
package com.welsatix.app.ui.shop.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.ReturnGoodsListBean.ContentBean

import org.json.JSONArray

class AfterSaleServiceAdapter(layoutResId: Int, data: List<ContentBean>?) :
    BaseQuickAdapter<ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: ContentBean) {
        viewHolder
            .setText(R.id.orderNum, "服务单号：" + item.refundSn)
            .setText(R.id.createTime, "申请时间：" + item.createTime)
            .setText(R.id.tv_goods_name, item.productName)
            .setText(R.id.count, "x" + item.productCount)
            .setText(R.id.tv_goods_price, "¥" + item.productPrice)
            .addOnClickListener(R.id.detial)

        // productAttr must be a JSON array text; an empty array shows nothing, a first object
        // without a "value" key makes binding throw.
        viewHolder.setText(
            R.id.tv_goods_color,
            JSONArray(item.productAttr).optJSONObject(0)?.getString("value") ?: ""
        )
        // mContext comes from the base adapter and must be set by the time rows bind, or the
        // non-null assertion throws.
        Glide.with(this.mContext!!).load(item.productPic).into(viewHolder.getView<View>(R.id.iv_adapter_list_pic) as ImageView)
        // Five status codes map to labels. Any other code sets nothing, so order_type keeps
        // whatever text the layout or a previously bound item left there.
        when (item.status) {
            "WAITING" -> viewHolder.setText(R.id.order_type, "待审核")
            "WAITING_FOR_RETURNING" -> viewHolder.setText(R.id.order_type, "待寄出")
            "REJECT" -> viewHolder.setText(R.id.order_type, "已拒绝")
            "FINISHED" -> viewHolder.setText(R.id.order_type, "已完成")
            "RETURNING" -> viewHolder.setText(R.id.order_type, "退货中")

        }
    }
}
