/*
 * Binds the item_color layout, a RelativeLayout root with a single TextView, through the same
 * inflate-then-bind path as the other bindings. With only one child, bind checks it inline instead
 * of using a labeled break block.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemColorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tv;

    private ItemColorBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorBinding bind(@NonNull View rootView) {
        int id = R.id.tv;
        // When no descendant has the tv id, the lookup returns null and the next lines throw with
        // that id's resource name.
        TextView tv = ViewBindings.findChildViewById(rootView, id);
        if (tv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout; a different root type fails here with
        // ClassCastException.
        return new ItemColorBinding((RelativeLayout) rootView, tv);
    }
}
