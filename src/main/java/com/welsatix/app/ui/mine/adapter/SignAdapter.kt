/*
 * Renders a week of sign-in cells from each day's state string. The when block sets the text,
 * colour and background for signed, make-up and other days, and then the cell at position 6 is
 * restyled with its own background.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.SignInListBean

/**
 * Function: 签到适配器
 */
class SignAdapter(layoutResId: Int, data: List<SignInListBean.WeeklyMemberSignInListBean>?) :
    BaseQuickAdapter<SignInListBean.WeeklyMemberSignInListBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(viewHolder: BaseViewHolder, item: SignInListBean.WeeklyMemberSignInListBean) {


        // The state is matched by exact string: "已签" is white on yiqian, and "补签" is shown as "可补"
        // on buqian.
        when (item.state) {
            "已签" -> {
                viewHolder.setText(R.id.state, "已签").setTextColor(
                    R.id.state,
                    mContext.resources.getColor(
                        com.welsatix.app.R.color.white
                    )
                ).setBackgroundRes(R.id.state, com.welsatix.app.R.mipmap.yiqian)
            }

            "补签" -> {
                viewHolder.setText(R.id.state, "可补").setTextColor(
                    R.id.state,
                    mContext.resources.getColor(
                        com.welsatix.app.R.color.white
                    )
                ).setBackgroundRes(R.id.state, com.welsatix.app.R.mipmap.buqian)
            }

            else -> {
                // Unsigned days show their one-based position, so the cell at position 2 reads
                // "第3天".
                viewHolder.setText(R.id.state, "第" + (viewHolder.position + 1) + "天")
                    .setTextColor(R.id.state, mContext.resources.getColor(com.welsatix.app.R.color.gray))
                    .setBackgroundRes(R.id.state, com.welsatix.app.R.mipmap.weiqian)
            }
        }

        //第七天使用特殊背景
        if (viewHolder.position == 6) {
            // This block runs after the when, so the seventh cell always ends with the seven
            // background and gray text; a "补签" state there reads "第7天" rather than "可补".
            if (item.state == "已签") {
                viewHolder.setText(R.id.state, "已签")
                    .setTextColor(R.id.state, mContext.resources.getColor(com.welsatix.app.R.color.gray))
                    .setBackgroundRes(R.id.state, com.welsatix.app.R.mipmap.seven)
            } else {
                viewHolder.setText(R.id.state, "第" + (viewHolder.position + 1) + "天")
                    .setTextColor(R.id.state, mContext.resources.getColor(com.welsatix.app.R.color.gray))
                    .setBackgroundRes(R.id.state, com.welsatix.app.R.mipmap.seven)
            }
        }
    }

}
