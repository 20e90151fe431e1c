/*
 * Binds the item_listview_popup layout to an ImageView and a TextView under a LinearLayout root.
 * inflate builds the tree and passes the root to bind, which finds both children by this app's ids
 * and throws a NullPointerException naming the first one that is absent.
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

public final class ItemListviewPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItpop;

    @NonNull
    public final TextView tvItpop;

    private ItemListviewPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItpop,
            @NonNull TextView tvItpop) {
        this.rootView = rootView;
        this.ivItpop = ivItpop;
        this.tvItpop = tvItpop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListviewPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_listview_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListviewPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in field order, so if both views are missing the exception reports
            // iv_itpop.
            id = R.id.iv_itpop;
            ImageView ivItpop = ViewBindings.findChildViewById(rootView, id);
            if (ivItpop == null) {
                break missingId;
            }

            id = R.id.tv_itpop;
            TextView tvItpop = ViewBindings.findChildViewById(rootView, id);
            if (tvItpop == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ItemListviewPopupBinding((LinearLayout) rootView, ivItpop, tvItpop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
