/*
 * Binds the item_chat layout, whose LinearLayout root contains two included sub-layouts that are
 * exposed as nested bindings named left and right rather than as plain views. bind finds each
 * included root by id and hands it straight to that sub-layout's own bind. As a result, a child
 * missing inside left is reported by the nested binding's exception before this class looks up
 * right.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemLeftChatBinding left;

    @NonNull
    public final ItemRightChatBinding right;

    private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull ItemLeftChatBinding left,
            @NonNull ItemRightChatBinding right) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.left;
            // findChildViewById searches only below rootView, so the include's id must be on a
            // descendant, not on the root itself.
            View left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }
            // Because left is bound before right is looked up, a fault inside the left sub-layout
            // throws from ItemLeftChatBinding.bind and right is never examined.
            ItemLeftChatBinding binding_left = ItemLeftChatBinding.bind(left);

            id = R.id.right;
            View right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }
            ItemRightChatBinding binding_right = ItemRightChatBinding.bind(right);

            // Each nested binding keeps its own root, so left.getRoot() and right.getRoot() are
            // the views found above, descendants of this root.
            return new ItemChatBinding((LinearLayout) rootView, binding_left, binding_right);
        }
        // getResourceName yields "package:type/entry", e.g. "com.welsatix.app:id/right", which ends
        // up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
