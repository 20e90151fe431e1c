/*
 * Gives typed references to the eight child views of the activity_write_hand_weight layout, whose
 * root must be a LinearLayout. inflate builds the tree, attaches it to a parent only when asked,
 * and passes it to bind. bind resolves each child by id in order and constructs an instance only
 * when all are present. height and weight are TextView fields, separate from the ScaleView fields
 * scaleViewHeight and scaleViewWeight.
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
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityWriteHandWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView height;

  @NonNull
  public final ScaleView scaleViewHeight;

  @NonNull
  public final ScaleView scaleViewWeight;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView weight;

  /**
   * Only bind calls this; date, height, submit, time and weight are all TextViews and the two
   * scales share ScaleView, so a reordered argument would compile and bind the wrong view.
   */
  private ActivityWriteHandWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView height, @NonNull ScaleView scaleViewHeight,
      @NonNull ScaleView scaleViewWeight, @NonNull SwipUpScrollView scollview,
      @NonNull TextView submit, @NonNull TextView time, @NonNull TextView weight) {
    this.rootView = rootView;
    this.date = date;
    this.height = height;
    this.scaleViewHeight = scaleViewHeight;
    this.scaleViewWeight = scaleViewWeight;
    this.scollview = scollview;
    this.submit = submit;
    this.time = time;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteHandWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteHandWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs; attaching
    // happens in the next step only when requested.
    View root = inflater.inflate(R.layout.activity_write_hand_weight, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteHandWeightBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If the time view is absent, the six lookups before it succeed, id holds cn.jzvd.R.id.time at
    // the break, and weight is never looked up.
    missingId: {
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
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

      // scollview's id comes from the app's own R class, unlike date, height, the scales, submit
      // and weight.
      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // This id is taken from cn.jzvd.R rather than the app or com.soldario.technology classes. The
      // lookup succeeds only if the time view in the layout carries that same id value.
      id = cn.jzvd.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The LinearLayout cast of rootView is checked only after all eight lookups pass.
      return new ActivityWriteHandWeightBinding((LinearLayout) rootView, date, height,
          scaleViewHeight, scaleViewWeight, scollview, submit, time, weight);
    }
    // The message names the failing id through the view's resources; an id unknown to them throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
