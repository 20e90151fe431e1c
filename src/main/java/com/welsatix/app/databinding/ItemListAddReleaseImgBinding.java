/*
 * Binds the item_list_add_release_img layout, a RelativeLayout root with two image views, for
 * callers that prefer typed fields. inflate inflates without attaching, adds the root to the
 * parent on request, and then delegates to bind. bind returns a binding once both children are
 * found, or throws a NullPointerException that names the missing id.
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

public final class ItemListAddReleaseImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  /**
   * Private, so bind is the only source of instances, and both image fields are always non-null.
   */
  private ItemListAddReleaseImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.delete = delete;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddReleaseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddReleaseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below rather than during inflation, so bind always receives the
    // layout root. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_add_release_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddReleaseImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from com.soldario.technology. The lookup of img is skipped if delete is
      // missing.
      ImageView delete = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.delete);
      if (delete == null) {
        id = com.soldario.technology.R.id.delete;
        break missingId;
      }

      ImageView img = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.img);
      if (img == null) {
        id = com.soldario.technology.R.id.img;
        break missingId;
      }

      // The RelativeLayout cast must match the layout's root element, or it throws
      // ClassCastException.
      return new ItemListAddReleaseImgBinding((RelativeLayout) rootView, delete, img);
    }
    // getResourceName turns the stored int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
