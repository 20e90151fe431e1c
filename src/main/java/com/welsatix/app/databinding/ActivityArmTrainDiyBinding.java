/*
 * Binds the six views of the activity_arm_train_diy layout, one image and five text views under a
 * LinearLayout root, to public fields. inflate builds the tree and passes its root to bind. bind
 * checks each required ID in turn and either builds the binding through the private constructor or
 * throws with the first ID it could not find.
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

public final class ActivityArmTrainDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView armImg;

  @NonNull
  public final TextView armOne;

  @NonNull
  public final TextView armTrainCount;

  @NonNull
  public final TextView armTrainDetial;

  @NonNull
  public final TextView armTrainNext;

  @NonNull
  public final TextView armTwo;

  /**
   * Private, so bind is the only caller; five TextView parameters in a row can be swapped without
   * a compile error, so the order must match the call in bind.
   */
  private ActivityArmTrainDiyBinding(@NonNull LinearLayout rootView, @NonNull ImageView armImg,
      @NonNull TextView armOne, @NonNull TextView armTrainCount, @NonNull TextView armTrainDetial,
      @NonNull TextView armTrainNext, @NonNull TextView armTwo) {
    this.rootView = rootView;
    this.armImg = armImg;
    this.armOne = armOne;
    this.armTrainCount = armTrainCount;
    this.armTrainDetial = armTrainDetial;
    this.armTrainNext = armTrainNext;
    this.armTwo = armTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArmTrainDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArmTrainDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // expects; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_arm_train_diy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArmTrainDiyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are tried from arm_img to arm_two; if both arm_one and arm_two were absent, the break
    // would leave id at arm_one, so only that one is reported.
    missingId: {
      id = R.id.arm_img;
      ImageView armImg = ViewBindings.findChildViewById(rootView, id);
      if (armImg == null) {
        break missingId;
      }

      id = R.id.arm_one;
      TextView armOne = ViewBindings.findChildViewById(rootView, id);
      if (armOne == null) {
        break missingId;
      }

      // This ID mixes case, arm_trainCount, yet still maps to the field armTrainCount; this line
      // compiles only while the layout keeps that exact spelling.
      id = R.id.arm_trainCount;
      TextView armTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (armTrainCount == null) {
        break missingId;
      }

      id = R.id.arm_train_detial;
      TextView armTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (armTrainDetial == null) {
        break missingId;
      }

      id = R.id.arm_train_next;
      TextView armTrainNext = ViewBindings.findChildViewById(rootView, id);
      if (armTrainNext == null) {
        break missingId;
      }

      id = R.id.arm_two;
      TextView armTwo = ViewBindings.findChildViewById(rootView, id);
      if (armTwo == null) {
        break missingId;
      }

      // Reached once all six views are found; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ActivityArmTrainDiyBinding((LinearLayout) rootView, armImg, armOne, armTrainCount,
          armTrainDetial, armTrainNext, armTwo);
    }
    // The resource name makes the message readable. A missing arm_two, for example, reports
    // "com.welsatix.app:id/arm_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
