/*
 * Binds the item_list_weight_date layout to an ImageView, icon, and three TextViews, name, num and
 * tag, under a LinearLayout root. inflate creates the view tree and delegates to bind, which
 * performs the lookups in field order and returns a binding only when all four are found.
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

/**
 * The fields are final and set once in the private constructor, so a binding keeps referring to
 * the views found at bind time.
 */
public final class ItemListWeightDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView tag;

    private ItemListWeightDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView name, @NonNull TextView num, @NonNull TextView tag) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.num = num;
        this.tag = tag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListWeightDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListWeightDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below instead of by the inflater; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_list_weight_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListWeightDateBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the constant just tried, so the error path reports the first
        // missing view. For instance, if icon is found but name is not, the message names name's
        // resource.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // This id is from com.soldario.technology.R rather than this app's R. It must still
            // equal the id in item_list_weight_date.
            id = com.soldario.technology.R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ItemListWeightDateBinding((LinearLayout) rootView, icon, name, num, tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
