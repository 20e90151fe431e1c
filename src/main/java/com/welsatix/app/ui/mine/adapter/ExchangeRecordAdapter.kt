/*
 * Fills one exchange-record row per GiveAwayOrderBean.ContentBean each time BaseQuickAdapter calls
 * convert for a row that scrolls into view. Text comes straight from the record. The status string
 * picks the state label and decides which of the logistics and confirm buttons show, and Glide
 * loads the cover picture. Taps on those two buttons are only registered here as child clicks, and
 * the adapter's owner handles them through its item-child click listener.
 */
package com.welsatix.app.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.welsatix.app.R
import com.welsatix.app.bean.GiveAwayOrderBean
import com.welsatix.app.util.CornerTransform

class ExchangeRecordAdapter(layoutResId: Int, data: List<GiveAwayOrderBean.ContentBean?>?) : BaseQuickAdapter<GiveAwayOrderBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: GiveAwayOrderBean.ContentBean) {
        // The quantity is always shown as ×1 whatever the record holds, and the date gets a fixed
        // label in front of it.
        viewHolder.setText(com.soldario.technology.R.id.tv_goods_name, item.name)
                .setText(R.id.tv_price, item.integral.toString() + "")
                .setText(R.id.tv_count, "×1")
                .setText(com.soldario.technology.R.id.tv_date, "兑换时间："+item.createTime)
                .addOnClickListener(R.id.tv_logistics)
                .addOnClickListener(com.soldario.technology.R.id.tv_sure)
        // The points price gets a coin icon left of the text at a fixed 30 by 30 pixels, with 10
        // pixels between icon and text. setBounds is needed because setCompoundDrawables draws a
        // drawable only at its own bounds.
        val tv_price=viewHolder.getView<TextView>(R.id.tv_price)
        val jg2=mContext.resources.getDrawable(R.mipmap.gubi_icon)
        jg2.setBounds(0,0,30,30)
        tv_price.compoundDrawablePadding = 10
        tv_price.setCompoundDrawables(jg2,null,null,null)
        // The logistics button shows for SHIPPED and FINISHED, the confirm button only for
        // SHIPPED, and both are gone for the other three. A status outside these five runs no
        // branch, so the label and buttons keep what the recycled row last showed.
        when(item.status){
            "INVALID"->{
                viewHolder.setText(com.soldario.technology.R.id.state,"无效订单")
                viewHolder.getView<TextView>(R.id.tv_logistics).visibility = View.GONE
                viewHolder.getView<TextView>(com.soldario.technology.R.id.tv_sure).visibility = View.GONE
            }
            "SHIPPED"->{
                viewHolder.setText(com.soldario.technology.R.id.state,"已发货")
                viewHolder.getView<TextView>(R.id.tv_logistics).visibility = View.VISIBLE
                viewHolder.getView<TextView>(com.soldario.technology.R.id.tv_sure).visibility = View.VISIBLE
            }
            "WAITING_FOR_SHIPPING"->{
                viewHolder.setText(com.soldario.technology.R.id.state,"待发货")
                viewHolder.getView<TextView>(R.id.tv_logistics).visibility = View.GONE
                viewHolder.getView<TextView>(com.soldario.technology.R.id.tv_sure).visibility = View.GONE
            }
            "FINISHED"->{
                viewHolder.setText(com.soldario.technology.R.id.state,"已完成")
                viewHolder.getView<TextView>(R.id.tv_logistics).visibility = View.VISIBLE
                viewHolder.getView<TextView>(com.soldario.technology.R.id.tv_sure).visibility = View.GONE
            }
            "CLOSED"->{
                viewHolder.setText(com.soldario.technology.R.id.state,"已关闭")
                viewHolder.getView<TextView>(R.id.tv_logistics).visibility = View.GONE
                viewHolder.getView<TextView>(com.soldario.technology.R.id.tv_sure).visibility = View.GONE
            }
        }
        val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        transform.setExceptCorner(false, false, false, false)
        // skipMemoryCache keeps these covers out of Glide's memory cache. thumbnail(0.2f) first
        // shows a copy at a fifth of the size while the full picture loads.
        Glide.with(mContext).asBitmap().skipMemoryCache(true).load(item.pic)
                .thumbnail(0.2f)
                .transform(transform).into(viewHolder.getView<ImageView>(com.soldario.technology.R.id.iv_adapter_list_pic))
    }
}
