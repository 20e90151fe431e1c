/*
 * Binds the item_list_subtopic layout to typed view references. Both inflate overloads build the
 * tree and pass its root to bind, which finds the children ll and title2 by id and returns them
 * with the root in a binding whose fields never change. bind can also be called on a tree built
 * elsewhere, and the same missing-id check applies either way.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListSubtopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView title2;

    private ItemListSubtopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull TextView title2) {
        this.rootView = rootView;
        this.ll = ll;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSubtopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSubtopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so it can supply layout params. Attaching is left to the step
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_list_subtopic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListSubtopicBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves id naming the first view
        // that was not found.
        missingId: {
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemListSubtopicBinding((LinearLayout) rootView, ll, title2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
