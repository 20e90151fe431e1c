/*
 * Wraps the activity_forearm_train_diy layout, giving typed references to an image and three text
 * views under a LinearLayout root. inflate turns the layout resource into a view tree and passes
 * it to bind. bind looks up the four views in order and builds the binding only when none is
 * missing. When one is missing, it throws an exception naming the first absent ID.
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

public final class ActivityForearmTrainDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forearmImg;

  @NonNull
  public final TextView forearmTrainCount;

  @NonNull
  public final TextView forearmTrainDetial;

  @NonNull
  public final TextView forearmTrainNext;

  private ActivityForearmTrainDiyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forearmImg, @NonNull TextView forearmTrainCount,
      @NonNull TextView forearmTrainDetial, @NonNull TextView forearmTrainNext) {
    this.rootView = rootView;
    this.forearmImg = forearmImg;
    this.forearmTrainCount = forearmTrainCount;
    this.forearmTrainDetial = forearmTrainDetial;
    this.forearmTrainNext = forearmTrainNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout passed to bind; the four view fields live inside this tree.
    return rootView;
  }

  @NonNull
  public static ActivityForearmTrainDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForearmTrainDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and it fails with NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_forearm_train_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForearmTrainDiyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break here reports exactly the ID that failed, for
    // example forearm_train_next when only that view is absent.
    missingId: {
      id = com.soldario.technology.R.id.forearm_img;
      // The typed assignment casts the result, so a view of the wrong class under this ID throws
      // ClassCastException.
      ImageView forearmImg = ViewBindings.findChildViewById(rootView, id);
      if (forearmImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.forearm_trainCount;
      TextView forearmTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (forearmTrainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.forearm_train_detial;
      TextView forearmTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (forearmTrainDetial == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.forearm_train_next;
      TextView forearmTrainNext = ViewBindings.findChildViewById(rootView, id);
      if (forearmTrainNext == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout or the cast throws.
      return new ActivityForearmTrainDiyBinding((LinearLayout) rootView, forearmImg,
          forearmTrainCount, forearmTrainDetial, forearmTrainNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, and its message ends with the full resource name of
    // the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
