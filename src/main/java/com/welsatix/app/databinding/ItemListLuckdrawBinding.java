/*
 * Binds a two-view list row, a TextView and an ImageView, both looked up under a LinearLayout
 * root. inflate creates the row and passes it to bind. bind checks name and then state, and throws
 * a NullPointerException naming the first one missing.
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

public final class ItemListLuckdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView state;

  private ItemListLuckdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView state) {
    this.rootView = rootView;
    this.name = name;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from the parent. Attaching happens
    // only through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_luckdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLuckdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If name is missing, state is never searched and the message names name.
      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new ItemListLuckdrawBinding((LinearLayout) rootView, name, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
