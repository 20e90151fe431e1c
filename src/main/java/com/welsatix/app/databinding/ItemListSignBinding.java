/*
 * Binds the item_list_sign layout to a holder of its LinearLayout root and a single TextView,
 * state, which bind finds by id and reports by resource name when it is absent.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView state;

  /**
   * Reached only through bind, after the state lookup returned non-null.
   */
  private ItemListSignBinding(@NonNull LinearLayout rootView, @NonNull TextView state) {
    this.rootView = rootView;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_sign, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSignBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a failure here always names the state id.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemListSignBinding((LinearLayout) rootView, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
