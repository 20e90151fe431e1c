/*
 * Binds the item_list_userhome layout to typed references for three ImageViews, a RelativeLayout,
 * two TextViews and the LinearLayout ll. inflate builds the tree and passes its root to bind. bind
 * checks six children by id in field order and throws a NullPointerException naming the first
 * missing one. ll is not searched for: it is the root view itself, so ll and getRoot refer to the
 * same LinearLayout.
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

public final class ItemListUserhomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView igBannner;

    @NonNull
    public final ImageView isVideo;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final TextView tvMarkNum;

    @NonNull
    public final TextView tvTitle;

    private ItemListUserhomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView igBannner,
            @NonNull ImageView isVideo, @NonNull ImageView ivStar, @NonNull LinearLayout ll,
            @NonNull RelativeLayout rlBanner, @NonNull TextView tvMarkNum,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.igBannner = igBannner;
        this.isVideo = isVideo;
        this.ivStar = ivStar;
        this.ll = ll;
        this.rlBanner = rlBanner;
        this.tvMarkNum = tvMarkNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListUserhomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached item view with no parent, for callers that add it to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListUserhomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the explicit addView below rather than by the inflater,
        // which uses parent only to build layout params.
        View root = inflater.inflate(R.layout.item_list_userhome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListUserhomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are mixed between this app's R and com.soldario.technology.R. Each lookup
            // matches only the integer value, which must equal the id used in item_list_userhome.
            id = R.id.ig_bannner;
            ImageView igBannner = ViewBindings.findChildViewById(rootView, id);
            if (igBannner == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.isVideo;
            ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
            if (isVideo == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            // Assigned from the root without a lookup, so ll cannot be missing. A root that is not
            // a LinearLayout throws ClassCastException here, before the remaining lookups run.
            LinearLayout ll = (LinearLayout) rootView;

            id = com.soldario.technology.R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.tv_mark_num;
            TextView tvMarkNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkNum == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemListUserhomeBinding((LinearLayout) rootView, igBannner, isVideo, ivStar,
                    ll, rlBanner, tvMarkNum, tvTitle);
        }
        // getResourceName turns the failing integer id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
