/*
 * Binds the item_mycollection_course layout to five typed children, two ImageViews and three
 * TextViews, under a LinearLayout root. inflate builds the tree from this app's layout and
 * delegates to bind, which resolves children with id constants from several R classes and builds
 * the binding only if all of them are found. A missing view ends bind with a NullPointerException
 * carrying the resource name of the first failing id.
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

public final class ItemMycollectionCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView start;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvReadNum;

    @NonNull
    public final ImageView videoImg;

    private ItemMycollectionCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView start,
            @NonNull TextView title, @NonNull TextView tvDate, @NonNull TextView tvReadNum,
            @NonNull ImageView videoImg) {
        this.rootView = rootView;
        this.start = start;
        this.title = title;
        this.tvDate = tvDate;
        this.tvReadNum = tvReadNum;
        this.videoImg = videoImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMycollectionCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is detached and carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMycollectionCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the addView below does, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mycollection_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMycollectionCourseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids come from androidx.legacy.v4.R, butterknife.R and com.soldario.technology.R.
            // The lookup matches only the integer value, so each must equal the id in the layout.
            id = androidx.legacy.v4.R.id.start;
            // start is declared as an ImageView, so the view with this id must be one, or the
            // assignment throws ClassCastException.
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_readNum;
            TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReadNum == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.videoImg;
            ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
            if (videoImg == null) {
                break missingId;
            }

            // All five lookups have succeeded here. The root cast still fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new ItemMycollectionCourseBinding((LinearLayout) rootView, start, title, tvDate, tvReadNum, videoImg);
        }
        // Reached only after a break, with id holding the constant that failed; getResourceName
        // maps it to a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
