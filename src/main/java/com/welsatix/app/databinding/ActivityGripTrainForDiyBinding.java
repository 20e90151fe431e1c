/*
 * Binds the views of the activity_grip_train_for_diy layout to typed fields, so callers avoid
 * repeated id lookups. Callers either inflate the layout, which passes the new root to bind, or
 * call bind on a root they already have. bind looks up six child views in a fixed order and builds
 * the binding only when all six are present; otherwise it throws with the first absent id. The
 * fields are final and are set once by the private constructor.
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

public final class ActivityGripTrainForDiyBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the root to LinearLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gripImg;

  @NonNull
  public final TextView gripStrength;

  @NonNull
  public final TextView lastTrainStrength;

  @NonNull
  public final TextView trainCount;

  @NonNull
  public final TextView trainDetial;

  @NonNull
  public final TextView trainNext;

  private ActivityGripTrainForDiyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gripImg, @NonNull TextView gripStrength,
      @NonNull TextView lastTrainStrength, @NonNull TextView trainCount,
      @NonNull TextView trainDetial, @NonNull TextView trainNext) {
    this.rootView = rootView;
    this.gripImg = gripImg;
    this.gripStrength = gripStrength;
    this.lastTrainStrength = lastTrainStrength;
    this.trainCount = trainCount;
    this.trainDetial = trainDetial;
    this.trainNext = trainNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGripTrainForDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, and the root is then added to parent by hand when
   * attachToParent is true, so parent must be non-null in that case. Passing parent still lets the
   * inflater build layout parameters for the root.
   */
  @NonNull
  public static ActivityGripTrainForDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new root rather than parent, and that
    // root is the view bind needs.
    View root = inflater.inflate(R.layout.activity_grip_train_for_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required, and a null lookup ends the search, so later ids are not checked.
   */
  @NonNull
  public static ActivityGripTrainForDiyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.grip_img;
      ImageView gripImg = ViewBindings.findChildViewById(rootView, id);
      if (gripImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_strength;
      TextView gripStrength = ViewBindings.findChildViewById(rootView, id);
      if (gripStrength == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.last_trainStrength;
      TextView lastTrainStrength = ViewBindings.findChildViewById(rootView, id);
      if (lastTrainStrength == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.trainCount;
      TextView trainCount = ViewBindings.findChildViewById(rootView, id);
      if (trainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_detial;
      TextView trainDetial = ViewBindings.findChildViewById(rootView, id);
      if (trainDetial == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_next;
      TextView trainNext = ViewBindings.findChildViewById(rootView, id);
      if (trainNext == null) {
        break missingId;
      }

      return new ActivityGripTrainForDiyBinding((LinearLayout) rootView, gripImg, gripStrength,
          lastTrainStrength, trainCount, trainDetial, trainNext);
    }
    // Example: if grip_img and grip_strength are found but last_trainStrength is not, id still
    // holds last_trainStrength's id here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
