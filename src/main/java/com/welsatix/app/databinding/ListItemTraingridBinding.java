/*
 * Binds a LinearLayout grid cell that holds four text views: count, a count background, a name and
 * a unit. inflate reads list_item_traingrid and always goes through bind, so a binding is never
 * built with a missing child. bind tries the IDs in the order count, count_bg, train_name, unit
 * and stops at the first one absent, putting its name in the thrown message. Callers get all four
 * views as final public fields, plus the root through getRoot.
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

public final class ListItemTraingridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countBg;

  @NonNull
  public final TextView trainName;

  @NonNull
  public final TextView unit;

  private ListItemTraingridBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView countBg, @NonNull TextView trainName, @NonNull TextView unit) {
    this.rootView = rootView;
    this.count = count;
    this.countBg = countBg;
    this.trainName = trainName;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTraingridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTraingridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the caller's flag alone decides attachment. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.list_item_traingrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTraingridBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // count_bg is resolved from the app's R while its neighbours use com.soldario.technology.R.
      // Each ID must match the one in the layout.
      id = R.id.count_bg;
      TextView countBg = ViewBindings.findChildViewById(rootView, id);
      if (countBg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_name;
      TextView trainName = ViewBindings.findChildViewById(rootView, id);
      if (trainName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ListItemTraingridBinding((LinearLayout) rootView, count, countBg, trainName, unit);
    }
    // For example, if count and count_bg resolve but train_name is missing, id still holds the
    // train_name value. The message then names train_name, and unit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
