/*
 * Binds the activity_logistics layout, a LinearLayout root holding three TextViews and two
 * RecyclerViews, into one object with final, typed fields. The inflate overloads build the tree
 * and call bind. bind checks the five ids in declaration order and returns a binding only when
 * every view is found. Otherwise it throws a NullPointerException whose message names the first id
 * that was missing.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityLogisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expName;

    @NonNull
    public final TextView expPhone;

    @NonNull
    public final RecyclerView mRecyclerViewHorizontal;

    @NonNull
    public final RecyclerView mRecyclerViewVertical;

    @NonNull
    public final TextView number;

    private ActivityLogisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView expName,
            @NonNull TextView expPhone, @NonNull RecyclerView mRecyclerViewHorizontal,
            @NonNull RecyclerView mRecyclerViewVertical, @NonNull TextView number) {
        this.rootView = rootView;
        this.expName = expName;
        this.expPhone = expPhone;
        this.mRecyclerViewHorizontal = mRecyclerViewHorizontal;
        this.mRecyclerViewVertical = mRecyclerViewVertical;
        this.number = number;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. addView does that when requested, and in
        // that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_logistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogisticsBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in field order and stop at the first miss. If expName and expPhone resolve
        // but mRecyclerView_horizontal does not, the error names mRecyclerView_horizontal, and the
        // vertical list and number are never looked up.
        missingId: {
            id = com.soldario.technology.R.id.expName;
            TextView expName = ViewBindings.findChildViewById(rootView, id);
            if (expName == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.expPhone;
            TextView expPhone = ViewBindings.findChildViewById(rootView, id);
            if (expPhone == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.mRecyclerView_horizontal;
            // The lookup's result is cast to the declared type on assignment. If the view with
            // this id is not a RecyclerView, a ClassCastException is thrown here rather than
            // taking the missing-id path.
            RecyclerView mRecyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerViewHorizontal == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.mRecyclerView_vertical;
            RecyclerView mRecyclerViewVertical = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerViewVertical == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root. A different root type fails here after all five
            // children were found.
            return new ActivityLogisticsBinding((LinearLayout) rootView, expName, expPhone,
                    mRecyclerViewHorizontal, mRecyclerViewVertical, number);
        }
        // The int id is turned back into its resource name so the exception says which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
