/*
 * Binds the item_list_upperarmport_dynamicres layout to six typed child views, two ImageViews and
 * four TextViews, with the LinearLayout root kept private behind getRoot. inflate creates the tree
 * from that layout and delegates to bind, which looks the children up one by one and builds the
 * binding only once every lookup succeeds. The id constants come from three R classes, this app's
 * and two others, and a lookup succeeds only when the constant's integer matches an id present in
 * the inflated layout.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListUpperarmportDynamicresBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvAnnouncer;

    @NonNull
    public final TextView tvReadNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final ImageView videoStart;

    private ItemListUpperarmportDynamicresBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView image, @NonNull TextView tvAnnouncer, @NonNull TextView tvReadNum,
            @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull ImageView videoStart) {
        this.rootView = rootView;
        this.image = image;
        this.tvAnnouncer = tvAnnouncer;
        this.tvReadNum = tvReadNum;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.videoStart = videoStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListUpperarmportDynamicresBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListUpperarmportDynamicresBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_upperarmport_dynamicres, parent, false);
        // When attaching, the view is added after inflation, so the parent's layout params are
        // already set on it. parent must not be null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListUpperarmportDynamicresBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: each missing view breaks out with id
        // still set to its constant, and the code after the block turns that id into a resource
        // name for the exception message.
        missingId: {
            id = com.mylhyl.acp.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_announcer;
            TextView tvAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncer == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_readNum;
            TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReadNum == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.video_start;
            ImageView videoStart = ViewBindings.findChildViewById(rootView, id);
            if (videoStart == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. The root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ItemListUpperarmportDynamicresBinding((LinearLayout) rootView, image,
                    tvAnnouncer, tvReadNum, tvTitle, tvType, videoStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
