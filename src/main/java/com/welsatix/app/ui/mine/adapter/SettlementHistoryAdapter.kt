/*
 * Shows settlement records with their date, amount and audit state. The state text and colour
 * depend on isVerify.
 */
package com.welsatix.app.ui.mine.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.WalletTransactionBean

/**
 * @Function : 结算记录的适配器
 */
class SettlementHistoryAdapter internal constructor(
    layoutResId: Int,
    data: List<WalletTransactionBean.ContentBean>
) : BaseQuickAdapter<WalletTransactionBean.ContentBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(viewHolder: BaseViewHolder, item: WalletTransactionBean.ContentBean) {

        //设置内容
        viewHolder
            .setText(R.id.date, item.createTime)
            .setText(R.id.money, "¥" + item.amount.stripTrailingZeros().toPlainString())
        // Any value other than true is shown as the red 未审核 state.
        if (item.isVerify==true){
            viewHolder .setText(R.id.state, "已审核")
                .setTextColor(R.id.state,Color.parseColor("#949494"))
        }else{
            viewHolder .setText(R.id.state, "未审核")
                .setTextColor(R.id.state,Color.parseColor("#FE4B4C"))
        }


    }




}
