/*
 * Binds course entries to cards showing name, summary, play count, a banner and a price area. The
 * price area follows sellingType. Free courses hide the original price, while cash and points
 * courses show it struck through next to the amount to pay.
 */
package com.welsatix.app.ui.main.fragment.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.PopularizationScienceRecommendBean
import com.welsatix.app.util.DecimalFormatUtil

class PopularzationScienceCourseAdapter(layoutResId: Int, data: List<PopularizationScienceRecommendBean.ChildrenRecommendListBean.CourseListBean>?) : BaseQuickAdapter<PopularizationScienceRecommendBean.ChildrenRecommendListBean.CourseListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: PopularizationScienceRecommendBean.ChildrenRecommendListBean.CourseListBean) {

//                primaryPrice	num	原价
//                sellingType	str	销售类型，FREE、免费，CASH、现金支付，INTEGRAL、积分兑换
//                integralDeduction	num	积分抵扣
        viewHolder
                .setText(R.id.tv_content,item.name)
                .setText(R.id.tv_name,item.summary)
                .setText(com.welsatix.app.R.id.tv_discount,"免费")
                .setText(R.id.tv_readNum,item.viewsNum.toString()+" 播放")
        val tv_discount=viewHolder.getView<TextView>(com.welsatix.app.R.id.tv_discount)
        val tv_price=viewHolder.getView<TextView>(com.welsatix.app.R.id.tv_price)

        // Marks tv_price as the crossed-out original price; only the FREE branch hides it.
        tv_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG


        when(item.sellingType) {
            "FREE" -> {
                //免费
                tv_discount.text="免费"
                tv_price.visibility=View.GONE
            }
            "CASH" -> {
                //现金支付
                tv_price.visibility=View.VISIBLE
                // Both prices use the 0.## pattern, which permits at most two decimal places and
                // drops trailing zeros.
                tv_price.text = "¥"+DecimalFormatUtil.format("0.##",item.primaryPrice)
                tv_discount.text = "¥"+DecimalFormatUtil.format("0.##",item.discountPrice)
            }
            "INTEGRAL" -> {
                //积分
                tv_price.visibility=View.VISIBLE
                tv_price.text = "¥"+DecimalFormatUtil.format("0.##",item.primaryPrice)
                // integralDeduction must be non-null here, and toInt gives the whole number of
                // points; for example, a deduction of 150 shows as "150积分".
                tv_discount.text = item.integralDeduction!!.toInt().toString()+"积分"
            }
        }
        Glide.with(mContext!!).load(item.banner).into(viewHolder.getView<ImageView>(com.welsatix.app.R.id.imageView68))

    }

}
