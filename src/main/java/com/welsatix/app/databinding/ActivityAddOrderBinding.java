/*
 * Holds typed references to the four required views of the activity_add_order layout. inflate
 * inflates the layout and passes its root to bind. bind finds each child in a fixed order, and the
 * first missing one ends the process with a NullPointerException naming its resource. An instance
 * therefore always carries non-null views.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

/**
 * The root LinearLayout is reached through getRoot. The other fields are final and set once by the
 * private constructor.
 */
public final class ActivityAddOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText orderNum;

  @NonNull
  public final TextView orderPlatform;

  @NonNull
  public final EditText phone;

  private ActivityAddOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull EditText orderNum, @NonNull TextView orderPlatform, @NonNull EditText phone) {
    this.rootView = rootView;
    this.btn = btn;
    this.orderNum = orderNum;
    this.orderPlatform = orderPlatform;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens in the addView below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order is btn, orderNum, orderPlatform, phone. If both orderNum and phone are
    // absent, the message names orderNum.
    missingId: {
      id = com.soldario.technology.R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.orderNum;
      EditText orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.orderPlatform;
      TextView orderPlatform = ViewBindings.findChildViewById(rootView, id);
      if (orderPlatform == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityAddOrderBinding((LinearLayout) rootView, btn, orderNum, orderPlatform,
          phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
