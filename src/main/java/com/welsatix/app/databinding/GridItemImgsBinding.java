/*
 * Binds a grid item layout whose RelativeLayout root holds a single ImageView, either returning
 * the typed binding or throwing when that view is absent.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class GridItemImgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPhotoPreview;

  private GridItemImgsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPhotoPreview) {
    this.rootView = rootView;
    this.imageViewPhotoPreview = imageViewPhotoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; it is attached by addView below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemImgsBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so a failure always reports imageViewPhotoPreview.
    missingId: {
      id = R.id.imageViewPhotoPreview;
      ImageView imageViewPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhotoPreview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new GridItemImgsBinding((RelativeLayout) rootView, imageViewPhotoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
