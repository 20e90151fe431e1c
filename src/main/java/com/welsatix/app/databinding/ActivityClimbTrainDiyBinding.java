/*
 * Keeps typed references to six views of the activity_climb_train_diy layout, one image view and
 * five text views, under a LinearLayout root. Either inflate overload inflates that layout and
 * passes the root to bind. bind resolves the six ids one after another and constructs the binding
 * only when all are present. The first missing view ends the search and is named in a
 * NullPointerException.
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

public final class ActivityClimbTrainDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView climbImg;

  @NonNull
  public final TextView climbOne;

  @NonNull
  public final TextView climbTrainCount;

  @NonNull
  public final TextView climbTrainDetial;

  @NonNull
  public final TextView climbTrainNext;

  @NonNull
  public final TextView climbTwo;

  /**
   * Reachable only from bind, which has already checked each argument for null.
   */
  private ActivityClimbTrainDiyBinding(@NonNull LinearLayout rootView, @NonNull ImageView climbImg,
      @NonNull TextView climbOne, @NonNull TextView climbTrainCount,
      @NonNull TextView climbTrainDetial, @NonNull TextView climbTrainNext,
      @NonNull TextView climbTwo) {
    this.rootView = rootView;
    this.climbImg = climbImg;
    this.climbOne = climbOne;
    this.climbTrainCount = climbTrainCount;
    this.climbTrainDetial = climbTrainDetial;
    this.climbTrainNext = climbTrainNext;
    this.climbTwo = climbTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClimbTrainDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClimbTrainDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is disabled, so the returned view is the layout root itself.
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_climb_train_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClimbTrainDiyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // All ids here come from com.soldario.technology.R and must match the ids in the inflated
      // layout.
      id = com.soldario.technology.R.id.climb_img;
      ImageView climbImg = ViewBindings.findChildViewById(rootView, id);
      if (climbImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.climb_one;
      TextView climbOne = ViewBindings.findChildViewById(rootView, id);
      if (climbOne == null) {
        break missingId;
      }

      // The constant is climb_trainCount, with a camel-case tail, and it maps to the field
      // climbTrainCount.
      id = com.soldario.technology.R.id.climb_trainCount;
      TextView climbTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (climbTrainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.climb_train_detial;
      TextView climbTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (climbTrainDetial == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.climb_train_next;
      TextView climbTrainNext = ViewBindings.findChildViewById(rootView, id);
      if (climbTrainNext == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.climb_two;
      TextView climbTwo = ViewBindings.findChildViewById(rootView, id);
      if (climbTwo == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. rootView is cast to LinearLayout here, so a
      // root of another type fails with ClassCastException even after the views were found.
      return new ActivityClimbTrainDiyBinding((LinearLayout) rootView, climbImg, climbOne,
          climbTrainCount, climbTrainDetial, climbTrainNext, climbTwo);
    }
    // id holds the constant from the lookup that failed. For example, it is climb_train_next if
    // the first four views were found, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
