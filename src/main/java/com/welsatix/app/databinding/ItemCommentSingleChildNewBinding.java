/*
 * Binds the item_comment_single_child_new layout, a RelativeLayout root with a rounded header
 * image, a like icon, a like container and four text views. bind resolves seven children in field
 * order and throws with the name of the first missing id; rlGroup is not looked up at all but
 * taken from the root. The field set matches ItemCommentNewBinding without the comment count, the
 * comment and second like containers, and the vertical comment layout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommentSingleChildNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivHeader;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llLike;

    /**
     * Holds the same object as rootView, so changes made through rlGroup apply to the whole item.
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

    private ItemCommentSingleChildNewBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivHeader,
            @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull RelativeLayout rlGroup,
            @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivLike = ivLike;
        this.llLike = llLike;
        this.rlGroup = rlGroup;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentSingleChildNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentSingleChildNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_single_child_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentSingleChildNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // rlGroup falls between ll_like and tv_content in field order but gets no id assignment,
        // so any failure after it still reports one of the seven looked-up ids.
        missingId: {
            id = R.id.iv_header;
            RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, because findChildViewById visits only
            // descendants. This cast runs before tv_content is looked up, so a root that is not a
            // RelativeLayout throws ClassCastException even when later views are also missing.
            RelativeLayout rlGroup = (RelativeLayout) rootView;

            // tv_content and tv_time use ids from com.soldario.technology.R.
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

            // rootView and rlGroup are passed as the same RelativeLayout, and this cast cannot
            // fail because the identical cast above already succeeded.
            return new ItemCommentSingleChildNewBinding((RelativeLayout) rootView, ivHeader, ivLike, llLike, rlGroup,
                    tvContent, tvLikeCount, tvTime, tvUserName);
        }
        // For example, if tv_time is absent, the five lookups before it succeed, id holds the
        // second R class's tv_time value, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
