/*
 * Binds one top-level comment per row of item_comment_new: author, avatar, text, time, like and
 * reply counts, plus a nested list of replies. Taps on the like area, the row group and the
 * comment area are reported through the adapter's child-click callback. Taps inside the nested
 * reply list go to the listener given to the constructor. Each bind sets every view it touches, so
 * a recycled row shows nothing from its earlier comment.
 */
package com.welsatix.app.ui.popularzationScience.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welsatix.app.R;
import com.welsatix.app.bean.FirstLevelBean;
import com.welsatix.app.widget.VerticalCommentLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 详情评论全局adapter
 */
public class CommentDialogSingleAdapter extends BaseQuickAdapter<FirstLevelBean.ContentBean, BaseViewHolder> {
    /**
     * Passed on to each row's VerticalCommentLayout on every bind, not used by the adapter itself.
     */
    private VerticalCommentLayout.CommentItemClickListener mItemClickListener;

    public CommentDialogSingleAdapter(VerticalCommentLayout.CommentItemClickListener clickListener) {
        super(R.layout.item_comment_new);
        this.mItemClickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstLevelBean.ContentBean item) {
        RoundedImageView iv_header = helper.getView(R.id.iv_header);
        ImageView iv_like = helper.getView(R.id.iv_like);
        TextView tv_like_count = helper.getView(R.id.tv_like_count);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_content = helper.getView(com.soldario.technology.R.id.tv_content);
        TextView tv_reply_count = helper.getView(com.soldario.technology.R.id.commentCount);
        TextView tv_time = helper.getView(com.soldario.technology.R.id.tv_time);


        // Registering these ids routes their clicks to the adapter's item-child click callback
        // instead of the row click.
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.rl_group);
        helper.addOnClickListener(com.soldario.technology.R.id.rl_comment);
        // A like count of zero or less selects the plain icon and the placeholder text; any
        // positive count, e.g. 3, shows the other icon and "3".
        iv_like.setImageResource(item.getLikeNum() <= 0
                ? R.mipmap.icon_topic_post_item_like :
                R.mipmap.icon_topic_post_item_like_blue);
        tv_like_count.setText(item.getLikeNum() <= 0 ? "点赞" : item.getLikeNum() + "");
        // Replies follow the same rule: zero or fewer show a fixed word instead of a number.
        tv_reply_count.setText(item.getReplies() <= 0 ? "回复" : item.getReplies() + "");
        tv_content.setText(item.getContent());

        tv_user_name.setText(item.getNickname());
        tv_time.setText(item.getCreateTime());
        Glide.with(mContext).load(item.getAvatar()).into(iv_header);


        // When the list is null the nested layout is hidden, so a recycled holder does not show
        // another comment's replies.
        if (item.getSecondLevelBeans() != null) {
            VerticalCommentLayout v = helper.getView(R.id.verticalCommentLayout);
            v.setVisibility(View.VISIBLE);
            // An empty reply list is still bound, with total and limit 0, so the layout replaces
            // whatever a recycled row showed before.
            if (item.getSecondLevelBeans().size() <= 0) {
                v.setTotalCount(0);
                // The adapter position is set on every bind because holders are recycled and the
                // layout passes it along with its clicks.
                v.setPosition(helper.getAdapterPosition());
                v.setOnCommentItemClickListener(mItemClickListener);
                v.addCommentsWithLimit(item.getSecondLevelBeans(), 0, false);
            } else {
                // The server-side reply count serves as both the total shown and the limit on how
                // many replies are added.
                int replies = item.getReplies();
                v.setTotalCount(replies);
                v.setPosition(helper.getAdapterPosition());
                v.setOnCommentItemClickListener(mItemClickListener);
                v.addCommentsWithLimit(item.getSecondLevelBeans(), replies, false);
            }

        } else {
            helper.getView(R.id.verticalCommentLayout).setVisibility(View.GONE);
        }

    }
}
