/*
 * Binds the item_catalog_item layout, a LinearLayout root holding two image views and three text
 * views, to typed final fields. Callers either inflate, which builds the view tree and passes it
 * to bind, or call bind on a root that is already inflated. bind looks up each child by id in a
 * fixed order and throws with the resource name of the first one it cannot find, so any binding it
 * returns holds every view.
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
 * Every public field is set once by the private constructor, and only bind calls that constructor,
 * so no instance can exist with a view missing.
 */
public final class ItemCatalogItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView igFeeType;

    @NonNull
    public final ImageView imageView96;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFeeType;

    @NonNull
    public final TextView tvTime;

    private ItemCatalogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView igFeeType,
            @NonNull ImageView imageView96, @NonNull TextView tvContent, @NonNull TextView tvFeeType,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.igFeeType = igFeeType;
        this.imageView96 = imageView96;
        this.tvContent = tvContent;
        this.tvFeeType = tvFeeType;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, so
        // use the three-argument form when the row goes into a list or other parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach; the parent only supplies layout params for the
        // root, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.item_catalog_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCatalogItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run in declaration order, so when several ids are missing the exception names
        // the earliest one, for example ig_fee_type before imageView96.
        missingId: {
            id = R.id.ig_fee_type;
            ImageView igFeeType = ViewBindings.findChildViewById(rootView, id);
            if (igFeeType == null) {
                break missingId;
            }

            id = R.id.imageView96;
            ImageView imageView96 = ViewBindings.findChildViewById(rootView, id);
            if (imageView96 == null) {
                break missingId;
            }

            // This id comes from com.soldario.technology.R, not from this package's R.
            id = com.soldario.technology.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_fee_type;
            TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeType == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException rather than the missing-view exception.
            return new ItemCatalogItemBinding((LinearLayout) rootView, igFeeType, imageView96, tvContent, tvFeeType,
                    tvTime);
        }
        // getResourceName turns the numeric id back into its resource name, so the message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
