/*
 * Binds the five views of the activity_upperarmport_weight layout (three TextViews and two
 * ScaleView widgets) to final fields under a LinearLayout root. Both inflate overloads go through
 * bind, which resolves the views in declaration order. It either returns a fully filled binding or
 * throws a NullPointerException naming the first id it did not find.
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

import com.chiului.ScaleView;
import com.welsatix.app.R;

public final class ActivityUpperarmportWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView next;

  @NonNull
  public final ScaleView scaleViewHeight;

  @NonNull
  public final ScaleView scaleViewWeight;

  @NonNull
  public final TextView weight;

  /**
   * Private and called only from bind after every lookup succeeded, so all fields are non-null in
   * any instance.
   */
  private ActivityUpperarmportWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView height, @NonNull TextView next, @NonNull ScaleView scaleViewHeight,
      @NonNull ScaleView scaleViewWeight, @NonNull TextView weight) {
    this.rootView = rootView;
    this.height = height;
    this.next = next;
    this.scaleViewHeight = scaleViewHeight;
    this.scaleViewWeight = scaleViewWeight;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpperarmportWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpperarmportWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching, if requested, happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upperarmport_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpperarmportWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it at the failed one. Example: with
    // scaleViewWeight absent, height, next and scaleViewHeight succeed and the error names
    // scaleViewWeight.
    missingId: {
      id = com.soldario.technology.R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.scaleViewHeight;
      ScaleView scaleViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewHeight == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.scaleViewWeight;
      ScaleView scaleViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewWeight == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      return new ActivityUpperarmportWeightBinding((LinearLayout) rootView, height, next,
          scaleViewHeight, scaleViewWeight, weight);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know,
    // which then surfaces instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
