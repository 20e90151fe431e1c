/*
 * Binds upgrade coupons with their amount and usage condition.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.CouponBean

/**
 * @Function :我的会员中心优惠券列表的适配器
 */
class UpgradeCouponAdapter  internal constructor( layoutResId: Int,
                                                  data: List<CouponBean>)
    : BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(viewHolder: BaseViewHolder, item: CouponBean) {
        //设置内容
        viewHolder.setText(R.id.money, item.amount.toString() )
        // A positive minPoint such as 50 reads "满50元可用", and 0 or less reads "无门槛".
        if (item.minPoint >0){
            viewHolder.setText(butterknife.R.id.title, "满"+item.minPoint+"元可用" )
        }else{
            viewHolder.setText(butterknife.R.id.title, "无门槛" )
        }


    }



}
