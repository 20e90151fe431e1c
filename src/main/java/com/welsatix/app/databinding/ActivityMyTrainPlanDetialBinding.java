/*
 * Binds the activity_my_train_plan_detial layout, holding an ImageView, a TextView and a
 * NoScrollListView from the project's widget package next to the root LinearLayout. Either inflate
 * overload produces the view and passes it to bind. bind looks up the three IDs in order and
 * throws a NullPointerException naming the first one missing, so a binding is created only when
 * all three exist.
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
import com.welsatix.app.widget.NoScrollListView;

public final class ActivityMyTrainPlanDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gripStart1;

  @NonNull
  public final TextView trainCount;

  @NonNull
  public final NoScrollListView trainPlanListview;

  private ActivityMyTrainPlanDetialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gripStart1, @NonNull TextView trainCount,
      @NonNull NoScrollListView trainPlanListview) {
    this.rootView = rootView;
    this.gripStart1 = gripStart1;
    this.trainCount = trainCount;
    this.trainPlanListview = trainPlanListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTrainPlanDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTrainPlanDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_train_plan_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTrainPlanDetialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in field order: the image, then the count text, then the list. The first
      // failure decides which ID the error names.
      id = com.soldario.technology.R.id.grip_start1;
      ImageView gripStart1 = ViewBindings.findChildViewById(rootView, id);
      if (gripStart1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_count;
      TextView trainCount = ViewBindings.findChildViewById(rootView, id);
      if (trainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_plan_listview;
      // findChildViewById returns a generic type, so the found view is cast to NoScrollListView at
      // assignment; a view of another type under this ID fails with ClassCastException.
      NoScrollListView trainPlanListview = ViewBindings.findChildViewById(rootView, id);
      if (trainPlanListview == null) {
        break missingId;
      }

      return new ActivityMyTrainPlanDetialBinding((LinearLayout) rootView, gripStart1, trainCount,
          trainPlanListview);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
