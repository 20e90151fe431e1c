/*
 * Binds each top-level comment to a row showing its like state, counts, text, author, time and
 * avatar. Its replies go to a VerticalCommentLayout, together with the row's adapter position and
 * the shared click listener passed in at construction.
 */
package com.welsatix.app.ui.upperArmPort.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.widget.VerticalCommentLayout

/**
 * Comment rows of the implanted-port articles and videos, each with its replies below it.
 */
class UpperArmPortCommentDialogSingleAdapter(private val mItemClickListener: VerticalCommentLayout.CommentItemClickListener) :
    BaseQuickAdapter<FirstLevelBean.ContentBean, BaseViewHolder>(R.layout.item_upperarmport_comment) {

    override fun convert(helper: BaseViewHolder, item: FirstLevelBean.ContentBean) {
        // These three areas report taps through the adapter's child-click listener, which the
        // caller sets.
        helper.addOnClickListener(R.id.ll_like)
        helper.addOnClickListener(R.id.rl_group)
        helper.addOnClickListener(R.id.rl_comment)
        // A like count of zero or less shows the plain icon and the label 点赞 instead of a number.
        // Any positive count turns the icon blue and shows the count.
        helper.getView<ImageView>(R.id.iv_like).setImageResource(
            if (item.likeNum <= 0) R.mipmap.icon_topic_post_item_like else R.mipmap.icon_topic_post_item_like_blue
        )
        helper.setText(R.id.tv_like_count, if (item.likeNum <= 0) "点赞" else item.likeNum.toString())
            .setText(R.id.commentCount, if (item.replies <= 0) "回复" else item.replies.toString())
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_user_name, item.nickname)
            .setText(R.id.tv_time, item.createTime)
        Glide.with(mContext).load(item.avatar).into(helper.getView<ImageView>(R.id.iv_header))

        if (item.secondLevelBeans != null) {
            val v = helper.getView<VerticalCommentLayout>(R.id.verticalCommentLayout)
            v.visibility = View.VISIBLE
            // An empty reply list makes the total 0 even when item.replies is larger. Otherwise
            // the server's count is both total and limit; for example, 2 loaded replies of 5 pass
            // 5.
            val replies = if (item.secondLevelBeans.size <= 0) 0 else item.replies
            v.setTotalCount(replies)
            v.setPosition(helper.adapterPosition)
            v.setOnCommentItemClickListener(mItemClickListener)
            v.addCommentsWithLimit(item.secondLevelBeans, replies, false)
        } else {
            // Rows are reused, so the layout has to be hidden here, or another comment's replies
            // would stay visible.
            helper.getView<VerticalCommentLayout>(R.id.verticalCommentLayout).visibility = View.GONE
        }
    }
}
