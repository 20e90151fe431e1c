/*
 * Wraps the item_speed layout, whose root is itself the only bound view, an ImageView. inflate
 * creates the layout and calls bind, which performs no id lookups and stores the root twice.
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

public final class ItemSpeedBinding implements ViewBinding {
  /**
   * Same object as pasterview, since bind passes the root for both.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pasterview;

  private ItemSpeedBinding(@NonNull ImageView rootView, @NonNull ImageView pasterview) {
    this.rootView = rootView;
    this.pasterview = pasterview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, with the message "rootView", because the cast below would
    // otherwise let null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place: pasterview is the root view itself, so a root that is not an
    // ImageView throws ClassCastException here.
    ImageView pasterview = (ImageView) rootView;

    // Both constructor arguments are the same ImageView instance.
    return new ItemSpeedBinding((ImageView) rootView, pasterview);
  }
}
