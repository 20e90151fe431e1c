/*
 * Binds the thumb_item layout, whose whole tree is a single ImageView, so there is nothing to look
 * up: bind casts the root and uses it as both the root and itemThumbIv.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsatix.app.R;

public final class ThumbItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView itemThumbIv;

    private ThumbItemBinding(@NonNull ImageView rootView, @NonNull ImageView itemThumbIv) {
        this.rootView = rootView;
        this.itemThumbIv = itemThumbIv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.thumb_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbItemBinding bind(@NonNull View rootView) {
        // Without this check a null root would cast without error and be stored in both fields,
        // breaking their non-null contract; here it fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView throws ClassCastException here.
        ImageView itemThumbIv = (ImageView) rootView;

        return new ThumbItemBinding((ImageView) rootView, itemThumbIv);
    }
}
