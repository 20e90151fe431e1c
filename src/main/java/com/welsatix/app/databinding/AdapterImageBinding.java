/*
 * Gives typed references to the two child views of the adapter_image layout, whose root must be a
 * RelativeLayout: an ImageView named delete and a SquareImageView named ivImage. inflate builds
 * the tree, optionally attaches it to a parent, and passes it to bind. bind resolves both ids and
 * constructs an instance only when both are found.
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

import com.donkingliang.imageselector.view.SquareImageView;
import com.welsatix.app.R;

public final class AdapterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final SquareImageView ivImage;

  private AdapterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull SquareImageView ivImage) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false builds the root's layout params for that parent
   * without adding the root; true requires parent to be non-null.
   */
  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If delete is missing, id still holds its id at the break and iv_image is never looked up.
    missingId: {
      id = com.soldario.technology.R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // This id comes from the app's own R class, while delete uses com.soldario.technology.R.
      id = R.id.iv_image;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException.
      return new AdapterImageBinding((RelativeLayout) rootView, delete, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
