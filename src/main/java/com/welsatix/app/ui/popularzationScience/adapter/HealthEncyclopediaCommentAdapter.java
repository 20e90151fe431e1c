/*
 * Binds one comment per row of item_healthencyclopedia_comment: avatar, nickname, text, time and
 * an optional reply line. Clicks on the row group and the like area are reported through the
 * adapter's child-click callback. The listener given to the constructor is only stored.
 */
package com.welsatix.app.ui.popularzationScience.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welsatix.app.R;
import com.welsatix.app.bean.HealthEncyclopediaCommentBean;
import com.welsatix.app.widget.VerticalCommentLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 详情评论全局adapter
 */
public class HealthEncyclopediaCommentAdapter extends BaseQuickAdapter<HealthEncyclopediaCommentBean.ContentBean, BaseViewHolder> {
    private VerticalCommentLayout.CommentItemClickListener mItemClickListener;

    public HealthEncyclopediaCommentAdapter(VerticalCommentLayout.CommentItemClickListener clickListener) {
        super(R.layout.item_healthencyclopedia_comment);
        this.mItemClickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthEncyclopediaCommentBean.ContentBean item) {
        RoundedImageView iv_header = helper.getView(R.id.iv_header);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_content = helper.getView(com.soldario.technology.R.id.tv_content);
        TextView tv_time = helper.getView(com.soldario.technology.R.id.tv_time);
        TextView tv_reply = helper.getView(R.id.reply);

        // The like area is registered for clicks even though this binding sets no like count or
        // icon.
        helper.addOnClickListener(R.id.rl_group);
        helper.addOnClickListener(R.id.ll_like);
        tv_content.setText(item.getContent());

        tv_user_name.setText(item.getNickname());
        tv_time.setText(item.getCreateTime());
        // A null or empty reply hides the line; otherwise the reply is shown after a fixed prefix.
        // Both branches set the visibility, so a recycled row never keeps an old reply.
        if (item.getReply() != null && !item.getReply().equals("")) {
            tv_reply.setVisibility(View.VISIBLE);
            tv_reply.setText("回复：" + item.getReply());
        } else
            tv_reply.setVisibility(View.GONE);
        Glide.with(mContext).load(item.getAvatar()).into(iv_header);

    }
}
