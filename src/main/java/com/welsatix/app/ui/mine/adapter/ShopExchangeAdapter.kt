/*
 * Binds redeemable goods for the membership centre: the name, a points price with an icon, and a
 * struck-through money price. The flag passed to the constructor decides once, for the adapter's
 * whole life, whether each row shows the exchange button, and clicks on that button go to the
 * child-click listener.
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
import com.welsatix.app.bean.GiveAwayBean
import com.welsatix.app.util.CornerTransform

/**
 * @Function :我的会员中心商品兑换列表的适配器
 */
class ShopExchangeAdapter internal constructor(
    layoutResId: Int,
    data: List<GiveAwayBean.ContentBean>,
    isShow:Boolean
) : BaseQuickAdapter<GiveAwayBean.ContentBean, BaseViewHolder>(layoutResId, data) {

    /**
     * This is set only in init, from the constructor argument, so changing it requires a new
     * adapter.
     */
    private var isShowBtn:Boolean=true
    init {
        isShowBtn=isShow
    }
    override fun convert(viewHolder: BaseViewHolder, item: GiveAwayBean.ContentBean) {

        // Hidden buttons are set to gone rather than invisible, so they take no space in the row.
        if (isShowBtn){
            viewHolder.setVisible(R.id.exchange,true )
        }else{
            viewHolder.setGone(R.id.exchange,false )
        }

        //设置内容
        viewHolder.setText(com.soldario.technology.R.id.tv_title, item.name)
            .setText(R.id.tv_price, item.integral.toString())
            .setText(R.id.tv_discount, "¥" + item.price.stripTrailingZeros().toPlainString())
            .addOnClickListener(R.id.exchange)

        //设置骨币左侧图片大小
        var price = viewHolder.getView(R.id.tv_price) as TextView
        // The coin icon gets fixed 30 by 30 pixel bounds because setCompoundDrawables does not
        // measure the drawable itself.
        val drawable = mContext.resources.getDrawable(R.mipmap.gubi_icon)
        drawable.setBounds(0, 0, 30, 30)
        price.compoundDrawablePadding = 10
        price.setCompoundDrawables(drawable, null, null, null)
        //设置删除线
        var prices = viewHolder.getView(R.id.tv_discount) as TextView
        // The strike-through marks the money price as the original price next to the points price.
        prices.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        var transform =
            CornerTransform(mContext, GlideUtils.dip2px(mContext, 5F))
        //设置固定的圆角的位置
        transform.setExceptCorner(false, false, false, false)
        // With skipMemoryCache set, Glide does not keep the image in its memory cache, and
        // thumbnail(0.2f) first shows a copy at 20 percent of the full size while the full image
        // loads.
        Glide.with(mContext).asBitmap()
            .skipMemoryCache(true)
            .load(item.pic)
            .thumbnail(0.2f)
            .transform(transform)
            .into(viewHolder.getView(R.id.imageView68) as ImageView)

    }


}
