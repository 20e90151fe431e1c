/*
 * Binds each LotteryBean to one row of the supplied layout for BaseQuickAdapter: the name goes to
 * R.id.name, and Glide loads the pic value into the R.id.state ImageView.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.LotteryBean

/**
 * 抽奖
 */
class LuckdrawAdapter(layoutResId: Int, data: List<LotteryBean>?) : BaseQuickAdapter<LotteryBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: LotteryBean) {
        viewHolder.setText(R.id.name, item.name)
        Glide.with(mContext).load(item.pic).into(viewHolder.getView<ImageView>(R.id.state)!!)
    }
}
