/*
 * Inflates the activity_health_my_device layout and holds typed references to its root
 * LinearLayout and three child views. Both inflate overloads end in bind. bind looks up each child
 * by id in a fixed order and builds the instance only when every one is found; otherwise it
 * throws, naming the first absent id. The references are final and set once in the private
 * constructor, so callers get an instance only through inflate or bind.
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

public final class ActivityHealthMyDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addDevice;

    @NonNull
    public final LinearLayout noDataLay;

    @NonNull
    public final RecyclerView rvRecord;

    private ActivityHealthMyDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView addDevice,
            @NonNull LinearLayout noDataLay, @NonNull RecyclerView rvRecord) {
        this.rootView = rootView;
        this.addDevice = addDevice;
        this.noDataLay = noDataLay;
        this.rvRecord = rvRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned View is the layout root rather than the
        // parent. Attaching afterwards with addView keeps bind working on that root. If
        // attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.activity_health_my_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthMyDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id names
        // the lookup that failed. For example, if addDevice is found but noDataLay is not, id
        // equals R.id.noDataLay and rvRecord is never searched.
        missingId: {
            id = R.id.addDevice;
            TextView addDevice = ViewBindings.findChildViewById(rootView, id);
            if (addDevice == null) {
                break missingId;
            }

            id = R.id.noDataLay;
            LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
            if (noDataLay == null) {
                break missingId;
            }

            id = R.id.rvRecord;
            RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvRecord == null) {
                break missingId;
            }

            return new ActivityHealthMyDeviceBinding((LinearLayout) rootView, addDevice, noDataLay, rvRecord);
        }
        // getResourceName gives the package:type/entry form, so the message ends in id/noDataLay
        // for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
