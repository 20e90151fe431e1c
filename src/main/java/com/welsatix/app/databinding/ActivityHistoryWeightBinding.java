/*
 * Inflates the activity_history_weight layout and exposes its root LinearLayout, six child views
 * and one nested binding for an included layout. inflate builds the view tree and passes its root
 * to bind. bind resolves each id in declaration order, stops at the first absent one and throws
 * with that resource name. The nodata entry is found as a plain View and then wrapped by
 * LayoutNodataBinding.bind, so callers reach its inner views through that nested object rather
 * than directly.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;

public final class ActivityHistoryWeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final TwinklingRefreshLayout dataRefresh;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final TextView mytitle;

    /**
     * Holds a wrapper around the included view with id nodata, not the view itself; the wrapped
     * root is the View found in bind.
     */
    @NonNull
    public final LayoutNodataBinding nodata;

    @NonNull
    public final RelativeLayout viewTop;

    @NonNull
    public final TextView weightUnit;

    private ActivityHistoryWeightBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
            @NonNull TwinklingRefreshLayout dataRefresh, @NonNull RecyclerView mRecycler, @NonNull TextView mytitle,
            @NonNull LayoutNodataBinding nodata, @NonNull RelativeLayout viewTop, @NonNull TextView weightUnit) {
        this.rootView = rootView;
        this.back = back;
        this.dataRefresh = dataRefresh;
        this.mRecycler = mRecycler;
        this.mytitle = mytitle;
        this.nodata = nodata;
        this.viewTop = viewTop;
        this.weightUnit = weightUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that bind receives the layout's own root. The
        // optional addView below then attaches it, and a null parent with attachToParent true
        // fails at that call.
        View root = inflater.inflate(R.layout.activity_history_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryWeightBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup skip the constructor and fall through to the
        // throw, with id still holding the failing resource id.
        missingId: {
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.dataRefresh;
            TwinklingRefreshLayout dataRefresh = ViewBindings.findChildViewById(rootView, id);
            if (dataRefresh == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.mytitle;
            TextView mytitle = ViewBindings.findChildViewById(rootView, id);
            if (mytitle == null) {
                break missingId;
            }

            id = R.id.nodata;
            // Looked up as a plain View because it is handed straight to LayoutNodataBinding.bind,
            // and that call runs before view_top is searched.
            View nodata = ViewBindings.findChildViewById(rootView, id);
            if (nodata == null) {
                break missingId;
            }
            LayoutNodataBinding binding_nodata = LayoutNodataBinding.bind(nodata);

            // The resource id keeps its underscore while the field drops it, so view_top is stored
            // as viewTop.
            id = R.id.view_top;
            RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.weightUnit;
            TextView weightUnit = ViewBindings.findChildViewById(rootView, id);
            if (weightUnit == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ActivityHistoryWeightBinding((LinearLayout) rootView, back, dataRefresh, mRecycler, mytitle,
                    binding_nodata, viewTop, weightUnit);
        }
        // Reached only through a break. For example, a missing weightUnit makes the message end in
        // id/weightUnit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
