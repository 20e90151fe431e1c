/*
 * Binds each VirtualOrderBean.ContentBean to an order row. The row shows the order number, the
 * paid time, a price whose form depends on paidType, a goods name chosen by orderType, and the
 * banner loaded by Glide.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.VirtualOrderBean

class MyVirtualOrderAdapter(layoutResId: Int, data: List<VirtualOrderBean.ContentBean>?) : BaseQuickAdapter<VirtualOrderBean.ContentBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(viewHolder: BaseViewHolder, item: VirtualOrderBean.ContentBean) {
        viewHolder.setText(com.soldario.technology.R.id.orderNum, "订单号：" + item.orderNum)
                .setText(R.id.tv_goods_time, "${item.paidTime}")
        // INTEGRAL orders show points, so integral 500 gives "500积分". Every other paidType shows a
        // yuan price.
        if (item.paidType == "INTEGRAL") {
            //积分单
            viewHolder.setText(com.soldario.technology.R.id.money, "${item.integral}积分")
        } else {
            // stripTrailingZeros plus toPlainString drop trailing zeros without scientific
            // notation. For example, 12.50 becomes "¥12.5" and 100.00 becomes "¥100".
            viewHolder.setText(com.soldario.technology.R.id.money, "¥" + item.price.stripTrailingZeros().toPlainString())
        }
        // A null name is shown as the text "null". BALANCE clears the name; unlisted types set no name.
        when (item.orderType) {
            "LIVE" -> viewHolder.setText(com.soldario.technology.R.id.tv_goods_name, "${item.liveName}")
            "COURSE" -> viewHolder.setText(com.soldario.technology.R.id.tv_goods_name, "${item.courseName}")
            "BALANCE" -> {
                viewHolder.setText(com.soldario.technology.R.id.tv_goods_name, "")
            }
        }
        // Unlike the other image adapters here, this banner loads with no corner transform,
        // thumbnail or cache option.
        Glide.with(mContext!!)
                .load(item.banner)
                .into(viewHolder.getView<ImageView>(com.soldario.technology.R.id.iv_adapter_list_pic))
    }
}
