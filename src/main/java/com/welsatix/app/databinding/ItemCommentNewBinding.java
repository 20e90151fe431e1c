/*
 * Binds the item_comment_new layout, a RelativeLayout root holding a rounded header image, like
 * icon and count, user name, content and time texts, several linear layouts, an inner relative
 * group and a VerticalCommentLayout. bind resolves twelve child views in field order, which is
 * alphabetical by field name. It throws with the name of the first id it cannot find, so the order
 * of checks decides which missing view is reported. Every lookup uses findChildViewById, so each
 * id must belong to a descendant of the root, not to the root itself.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.VerticalCommentLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommentNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final RoundedImageView ivHeader;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llLike2;

    /**
     * Unlike in ItemCommentSingleChildNewBinding, rl_group here is looked up as a descendant, so
     * rlGroup is a different view from the one getRoot() returns.
     */
    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final VerticalCommentLayout verticalCommentLayout;

    private ItemCommentNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentCount,
            @NonNull RoundedImageView ivHeader, @NonNull ImageView ivLike, @NonNull LinearLayout llComment,
            @NonNull LinearLayout llLike, @NonNull LinearLayout llLike2, @NonNull RelativeLayout rlGroup,
            @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
            @NonNull TextView tvUserName, @NonNull VerticalCommentLayout verticalCommentLayout) {
        this.rootView = rootView;
        this.commentCount = commentCount;
        this.ivHeader = ivHeader;
        this.ivLike = ivLike;
        this.llComment = llComment;
        this.llLike = llLike;
        this.llLike2 = llLike2;
        this.rlGroup = rlGroup;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.verticalCommentLayout = verticalCommentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation builds the whole tree first and bind then only searches it, so an id absent
        // from item_comment_new is reported at bind time, not during inflate.
        View root = inflater.inflate(R.layout.item_comment_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = com.soldario.technology.R.id.commentCount;
            TextView commentCount = ViewBindings.findChildViewById(rootView, id);
            if (commentCount == null) {
                break missingId;
            }

            id = R.id.iv_header;
            // The generic lookup casts the result to RoundedImageView; a plain ImageView under
            // iv_header fails with ClassCastException instead of the missing-view exception.
            RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            // ll_like and ll_like2 are separate ids and each must be present; finding one does not
            // cover the other.
            id = R.id.ll_like2;
            LinearLayout llLike2 = ViewBindings.findChildViewById(rootView, id);
            if (llLike2 == null) {
                break missingId;
            }

            id = R.id.rl_group;
            RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlGroup == null) {
                break missingId;
            }

            // tv_content, tv_time and commentCount use ids from com.soldario.technology.R, and the
            // others come from this package's R.
            id = com.soldario.technology.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.verticalCommentLayout;
            VerticalCommentLayout verticalCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (verticalCommentLayout == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; several neighbouring
            // arguments share a type, so swapping two TextViews or two LinearLayouts would still
            // compile but bind the wrong views.
            return new ItemCommentNewBinding((RelativeLayout) rootView, commentCount, ivHeader, ivLike, llComment,
                    llLike, llLike2, rlGroup, tvContent, tvLikeCount, tvTime, tvUserName, verticalCommentLayout);
        }
        // id holds the last value assigned before the break; for example, if only tv_like_count is
        // absent, the eight earlier lookups succeed and the message names tv_like_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
