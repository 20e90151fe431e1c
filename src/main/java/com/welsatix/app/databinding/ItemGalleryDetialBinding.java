/*
 * Wraps the item_gallery_detial layout, a FrameLayout root with two required children: a
 * CapaScaleView and an ImageView. inflate builds the tree and passes it to bind. bind finds csv
 * and then img by id, and stops with a NullPointerException naming the first one that is absent.
 * The private constructor is reached only when both are found, so neither field is ever null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.CapaScaleView;

public final class ItemGalleryDetialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CapaScaleView csv;

  @NonNull
  public final ImageView img;

  private ItemGalleryDetialBinding(@NonNull FrameLayout rootView, @NonNull CapaScaleView csv,
                                   @NonNull ImageView img) {
    this.rootView = rootView;
    this.csv = csv;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds without a parent and returns the layout detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.item_gallery_detial, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.csv;
      // The view under this id must be a CapaScaleView from the app's widget package, or the
      // assignment throws ClassCastException.
      CapaScaleView csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      // This id resolves through another package's R class rather than the app's own.
      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The layout's root must be a FrameLayout for this
      // cast.
      return new ItemGalleryDetialBinding((FrameLayout) rootView, csv, img);
    }
    // If csv is missing, id is still R.id.csv and the message names it. The img lookup is never
    // attempted in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
