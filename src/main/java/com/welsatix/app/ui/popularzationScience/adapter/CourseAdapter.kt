/*
 * Binds each course to its card. The texts are set in one chained call on the view holder, and the
 * card's price label is chosen from the course's sellingType. The cover image is then loaded by
 * Glide.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.util.DecimalFormatUtil

/**
 * Course cards of a special area: cover, name, summary, plays and price.
 */
class CourseAdapter(layoutResId: Int, data: List<CourseDataBean.ContentBean>?) :
    BaseQuickAdapter<CourseDataBean.ContentBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(viewHolder: BaseViewHolder, item: CourseDataBean.ContentBean) {
        // The price label follows sellingType. "CASH" shows ¥ plus discountPrice formatted with
        // the pattern "0.##". "INTEGRAL" shows integralDeduction cut to a whole number of points.
        // Any other value shows the free label.
        viewHolder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_content, item.summary)
            .setText(R.id.tv_readNum, item.viewsNum.toString() + " 播放")
            .setText(
                R.id.tv_discount, when (item.sellingType) {
                    "CASH" -> "¥" + DecimalFormatUtil.format("0.##", item.discountPrice)
                    "INTEGRAL" -> item.integralDeduction.toInt().toString() + "积分"
                    else -> "免费"
                }
            )
        // Glide loads the banner address into imageView68 using the adapter's mContext. Calling
        // into on a recycled view drops that view's earlier load, so the card shows this item's
        // cover.
        Glide.with(mContext).load(item.banner).into(viewHolder.getView<ImageView>(R.id.imageView68))
    }
}
