/*
 * Fills one follower row per MyFollowerBean.DirectFollowersBean with the name, phone, two order
 * counts, registration and effective times, and the member level with a matching badge. convert
 * sets the plain fields, then hands the level TextView to setReminder, which rewrites its text and
 * picks the badge drawable.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.MyFollowerBean

class FansAdapter(layoutResId: Int, data: List<MyFollowerBean.DirectFollowersBean?>?) : BaseQuickAdapter<MyFollowerBean.DirectFollowersBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MyFollowerBean.DirectFollowersBean) {
        viewHolder.setText(com.soldario.technology.R.id.user_name, item.nickname)
                .setText(com.soldario.technology.R.id.memberType,item.levelName)
                .setText(R.id.ding,"订:"+item.directOrderNum)
                .setText(R.id.tui,"推:"+item.inviteOrderNum)
                .setText(com.soldario.technology.R.id.phone,item.phone)
                // The fan record carries no money amount, so the money line is hidden.
                .setGone(com.soldario.technology.R.id.money,false)
                .setText(com.soldario.technology.R.id.createTime,"注册:" + item.createTime)
                .setText(R.id.useTime,"生效:" + item.validateTime)
        val memberType=viewHolder.getView<TextView>(com.soldario.technology.R.id.memberType)
        // The level text and badge are the fan's own level.
        setReminder(memberType, item.levelName)
    }
    /**
     * Sets the level text and a left badge chosen by an exact match on the level name. The three
     * known names get a 30 by 30 pixel icon with 5 pixels of padding.
     */
    private fun setReminder(tv_reminder: TextView, levelName: String?){
        tv_reminder.text = levelName
        when (levelName) {
            "钻石会员" -> {
                val jg2 = mContext!!.resources.getDrawable(R.mipmap.zuanshi)
                jg2.setBounds(0, 0, 30, 30)
                tv_reminder.compoundDrawablePadding = 5
                tv_reminder.setCompoundDrawables(jg2, null, null, null)
            }
            "铂金会员" -> {
                val jg3 = mContext!!.resources.getDrawable(R.mipmap.bojin)
                jg3.setBounds(0, 0, 30, 30)
                tv_reminder.compoundDrawablePadding = 5
                tv_reminder.setCompoundDrawables(jg3, null, null, null)
            }
            "黄金会员" -> {
                val jg = mContext!!.resources.getDrawable(R.mipmap.huangjin)
                jg.setBounds(0, 0, 30, 30)
                tv_reminder.compoundDrawablePadding = 5
                tv_reminder.setCompoundDrawables(jg, null, null, null)
            }
            else -> {
                // Any other level, including null, still gets a drawable, but with zero-size
                // bounds, so no icon is drawn. Setting a drawable in every branch replaces
                // whatever badge a recycled row showed before.
                val jg = mContext!!.resources.getDrawable(R.mipmap.huangjin)
                jg.setBounds(0, 0, 0, 0)
                tv_reminder.compoundDrawablePadding = 5
                tv_reminder.setCompoundDrawables(jg, null, null, null)
            }
        }
    }
}
