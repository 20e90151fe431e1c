/*
 * Wraps the item_paster layout, whose root is itself the single ImageView. As a result, rootView
 * and pasterview refer to the same object and bind performs no child lookups.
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

import java.util.Objects;

public final class ItemPasterBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pasterview;

  private ItemPasterBinding(@NonNull ImageView rootView, @NonNull ImageView pasterview) {
    this.rootView = rootView;
    this.pasterview = pasterview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate-then-bind path as the other layouts; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_paster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasterBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");

    // Casting fails with ClassCastException if the layout root is any other view type.
    ImageView pasterview = (ImageView) rootView;

    return new ItemPasterBinding((ImageView) rootView, pasterview);
  }
}
