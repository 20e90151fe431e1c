/*
 * Binds the sel_cover_item layout, whose root is a single ImageView, so selCoverIv and getRoot()
 * are the same object. inflate creates the view, attaches it only when asked, and passes it to
 * bind, which checks only for null and then casts.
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

public final class SelCoverItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView selCoverIv;

  private SelCoverItemBinding(@NonNull ImageView rootView, @NonNull ImageView selCoverIv) {
    this.rootView = rootView;
    this.selCoverIv = selCoverIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sel_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelCoverItemBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this null check and the cast are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView selCoverIv = (ImageView) rootView;

    return new SelCoverItemBinding((ImageView) rootView, selCoverIv);
  }
}
