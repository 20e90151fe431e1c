/*
 * Binds the item_list_topic layout to typed references for line, title and tv, with the root
 * LinearLayout available through getRoot. inflate builds the tree and hands it to bind, which
 * resolves the two child views and fails with a NullPointerException naming the first id it cannot
 * find.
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

public final class ItemListTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout tv;

    private ItemListTopicBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull TextView title, @NonNull LinearLayout tv) {
        this.rootView = rootView;
        this.line = line;
        this.title = title;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-supplied layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListTopicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // line is held as a plain View, so a view of any type with this id is accepted.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // tv is the root itself rather than a looked-up child, so tv and getRoot return the
            // same object and no id check is done for it.
            LinearLayout tv = (LinearLayout) rootView;

            return new ItemListTopicBinding((LinearLayout) rootView, line, title, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
