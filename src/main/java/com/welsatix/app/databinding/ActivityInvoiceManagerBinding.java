/*
 * Inflates the activity_invoice_manager layout and exposes its root LinearLayout, a Button and a
 * RecyclerView. inflate creates the tree and then delegates to bind. bind finds both children by
 * id, in order, and throws with the resource name of the first one that is missing.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityInvoiceManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addBtn;

    @NonNull
    public final RecyclerView xListView;

    private ActivityInvoiceManagerBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
            @NonNull RecyclerView xListView) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.xListView = xListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView so that bind works on the inflated root rather than
        // the parent. A null parent combined with attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_invoice_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceManagerBinding bind(@NonNull View rootView) {
        int id;
        // addBtn is checked before xListView, so when both are absent only addBtn is reported.
        missingId: {
            id = R.id.addBtn;
            Button addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.xListView;
            RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
            if (xListView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for the cast; the Button and RecyclerView are passed
            // on exactly as found.
            return new ActivityInvoiceManagerBinding((LinearLayout) rootView, addBtn, xListView);
        }
        // Reached only after a break, with id still holding the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
