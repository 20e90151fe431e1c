/*
 * Inflates the activity_local_data layout and binds its root LinearLayout to a single RecyclerView
 * child. inflate builds the tree, optionally attaches it, and calls bind. bind throws naming
 * mRecycler when that view is absent.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityLocalDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecycler;

    private ActivityLocalDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecycler) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned View is the layout root; with attachToParent
        // true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.activity_local_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search covers only the descendants of rootView, so a root that itself carried
            // this id would not be matched.
            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new ActivityLocalDataBinding((LinearLayout) rootView, mRecycler);
        }
        // id holds R.id.mRecycler here, since it is the only lookup, and getResourceName expands
        // it to its full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
