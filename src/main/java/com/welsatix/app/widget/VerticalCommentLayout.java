/*
 * Builds a vertical stack of reply rows for one first-level comment from a list of ContentBeans,
 * optionally followed by a "more" row. The owner sets position and totalCount, then calls
 * addCommentsWithLimit, which clears the layout and rebuilds every row. Each click handler reads
 * the listener and position fields at click time. Setter calls made after a build therefore also
 * change what the rows that were already built report.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welsatix.app.R;
import com.welsatix.app.bean.FirstLevelBean;

import java.util.List;

/**
 * Replies under a first-level comment, one row each, plus a "more" row while fewer replies are
 * shown than the comment has. Taps report the parent row's position to the listener.
 */
public class VerticalCommentLayout extends LinearLayout {
    private CommentItemClickListener listener;
    private int position;
    private int totalCount;

    public interface CommentItemClickListener {
        void onItemClick(View view, FirstLevelBean.ContentBean bean, int position);

        void onLikeClick(View layout, FirstLevelBean.ContentBean bean, int position);

        void onMoreClick(View layout, int position);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Shows at most limit replies (all of them when limit is 0); hideMore drops the "more" row.
     */
    public void addCommentsWithLimit(List<FirstLevelBean.ContentBean> beans, int limit, boolean hideMore) {
        // Rebuilding from scratch stops repeated calls, such as reuse of this layout for another
        // comment, from stacking rows.
        removeAllViews();
        // A limit of 0 or less shows every reply. Otherwise limit 2 with 5 beans shows 2 rows, and
        // limit 3 with 1 bean shows 1.
        int count = limit > 0 ? Math.min(limit, beans.size()) : beans.size();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            final FirstLevelBean.ContentBean bean = beans.get(i);
            // Inflated with this as parent only to get layout params; addView below attaches it.
            View row = inflater.inflate(R.layout.item_comment_single_child_new, this, false);
            ((TextView) row.findViewById(R.id.tv_user_name)).setText(bean.getNickname());
            ((TextView) row.findViewById(R.id.tv_content)).setText(bean.getContent());
            ((TextView) row.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
            ((TextView) row.findViewById(R.id.tv_like_count)).setText(bean.getLikeNum() <= 0 ? "点赞" : bean.getLikeNum() + "");
            ((ImageView) row.findViewById(R.id.iv_like)).setImageResource(bean.getLikeNum() <= 0
                    ? R.mipmap.icon_topic_post_item_like : R.mipmap.icon_topic_post_item_like_blue);
            // Glide loads the avatar asynchronously, so the row can appear before its header image
            // does.
            Glide.with(getContext()).load(bean.getAvatar()).into((ImageView) row.findViewById(R.id.iv_header));
            // The like area has its own click listener, so a tap there reports onLikeClick and not
            // the row's onItemClick.
            row.findViewById(R.id.ll_like).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLikeClick(v, bean, position);
                }
            });
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, bean, position);
                }
            });
            addView(row);
        }
        // The more row appears only when some replies are hidden. With totalCount 5 and 2 rows
        // shown it is added; with 5 rows shown, or totalCount left at 0, it is not.
        if (!hideMore && count < totalCount) {
            View more = inflater.inflate(R.layout.item_comment_new_more, this, false);
            ((TextView) more.findViewById(R.id.tv_more)).setText("展开更多回复");
            more.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMoreClick(v, position);
                }
            });
            addView(more);
        }
    }
}
