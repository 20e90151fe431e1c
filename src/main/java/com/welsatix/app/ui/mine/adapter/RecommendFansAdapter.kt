/*
 * Fills each recommended-fan row with the fan's name, level, order counts, phone and registration
 * time, and hides the money line. convert writes the text fields, then hands the level view to
 * setReminder, which sets the level text again and puts a level icon to its left.
 */
package com.welsatix.app.ui.mine.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.MyFollowerBean

/**
 * function: 推荐粉丝列表适配器
 */
class RecommendFansAdapter internal constructor(
    layoutResId: Int,
    data: List<MyFollowerBean.InviteFollowersBean>
) : BaseQuickAdapter<MyFollowerBean.InviteFollowersBean, BaseViewHolder>(layoutResId, data) {

    /**
     * The 订 and 推 labels are prefixed to directOrderNum and inviteOrderNum, so counts of 3 and 5
     * read "订:3" and "推:5".
     */
    override fun convert(viewHolder: BaseViewHolder, item: MyFollowerBean.InviteFollowersBean) {
        //设置内容
        viewHolder
            .setText(R.id.user_name, item.nickname)
            .setText(R.id.memberType, item.levelName)
            .setText(com.welsatix.app.R.id.ding, "订:" + item.directOrderNum)
            .setText(com.welsatix.app.R.id.tui, "推:" + item.inviteOrderNum)
            .setText(R.id.phone, item.phone)
            // The fan record carries no money amount, so the money line is hidden.
            .setGone(R.id.money, false)
            .setText(R.id.createTime, "注册:" + item.createTime)

        // setReminder picks the icon from the fan's own level.
        var iv = viewHolder.getView(R.id.memberType) as TextView
        setReminder(iv, item.levelName)


    }


    /**
     * 根据会员等级状态修改
     */
    private fun setReminder(tv: TextView, levelName: String?) {
        //设置会员状态
        tv.text = levelName

        // setCompoundDrawables uses whatever bounds the drawable already has, so each branch calls
        // setBounds first; the three named levels get a 30 by 30 pixel icon with 10 pixels of
        // padding.
        var drawable: Drawable
        //渲染会员状态
        when (levelName) {

            "黄金会员" -> {
                drawable = mContext.resources.getDrawable(com.welsatix.app.R.mipmap.huangjin)

                drawable.setBounds(
                    0, 0, 30, 30
                )

                tv.compoundDrawablePadding = 10
                tv.setCompoundDrawables(drawable, null, null, null)
            }
            "钻石会员" -> {
                drawable = mContext.resources.getDrawable(com.welsatix.app.R.mipmap.zuanshi)

                drawable.setBounds(
                    0, 0, 30, 30
                )
                tv.compoundDrawablePadding = 10
                tv.setCompoundDrawables(drawable, null, null, null)
            }
            "铂金会员" -> {
                drawable = mContext.resources.getDrawable(com.welsatix.app.R.mipmap.bojin)

                drawable.setBounds(
                    0, 0, 30, 30
                )
                tv.compoundDrawablePadding = 10
                tv.setCompoundDrawables(drawable, null, null, null)
            }

            else -> {
                // An unmatched or null levelName still sets a drawable, but with zero-size bounds,
                // so no icon is drawn and the left slot of a recycled view is replaced.
                drawable = mContext.resources.getDrawable(com.welsatix.app.R.mipmap.huangjin)
                drawable.setBounds(
                    0, 0, 0, 0
                )
                tv.compoundDrawablePadding = 10
                tv.setCompoundDrawables(drawable, null, null, null)

            }
        }
    }

}
