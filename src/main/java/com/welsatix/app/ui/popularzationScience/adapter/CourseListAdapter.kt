/*
 * Binds one course row in a BaseQuickAdapter list: name, trimmed summary, available time, play
 * count and banner image, followed by a price area chosen by the course's selling type. The price
 * views are first reset to the free state and the when block then overrides them for known types,
 * so a recycled row never keeps a previous course's prices.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.util.DecimalFormatUtil

class CourseListAdapter constructor(layoutResId: Int, data: List<CourseDataBean.ContentBean>?) : BaseQuickAdapter<CourseDataBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: CourseDataBean.ContentBean) {
        viewHolder.setText(R.id.courseName, item.name).setText(com.soldario.technology.R.id.tv_name, item.summary.trim())
                .setText(com.soldario.technology.R.id.date, item.availableTime).setText(R.id.tv_study_user, item.viewsNum.toString() + " 播放")
        val view_number = viewHolder.getView<TextView>(R.id.tv_price)
        val view_coin = viewHolder.getView<TextView>(R.id.tv_discount)
        // The original price in this secondary view is drawn struck through, next to the price
        // actually charged.
        view_coin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        view_number.text = "免费"
        view_coin.visibility = View.GONE
        // Any selling type other than the three listed keeps the free label and the hidden
        // original price set just above.
        when (item.sellingType) {
            "FREE" -> {
                view_number.text = "免费"
                view_coin.visibility = View.GONE
            }
            "CASH" -> {
                view_coin.visibility = View.VISIBLE
                view_coin.text = "¥" + DecimalFormatUtil.format("0.##", item.primaryPrice)
                view_number.text = "¥" + DecimalFormatUtil.format("0.##", item.discountPrice)
            }
            "INTEGRAL" -> {
                view_coin.visibility = View.VISIBLE
                view_coin.text = "¥" + DecimalFormatUtil.format("0.##", item.primaryPrice)
                // toInt truncates the deduction, so 150.9 shows as "150积分".
                view_number.text = item.integralDeduction.toInt().toString() + "积分"
            }
        }
        Glide.with(mContext)
                .load(item.banner)
                .into(viewHolder.getView<ImageView>(R.id.imageView64))
    }
}
