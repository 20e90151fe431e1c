/*
 * Binds the fragment_climbtrain layout: a PercentFrameLayout root with an ImageView and four
 * TextViews, one of them a count and one a detail text. Each inflate overload builds the tree and
 * calls bind. bind checks climb_img, climb_trainCount, climb_train_detial, one and two in that
 * order and throws at the first id not found. Once built, the binding's fields point at fixed
 * views for the life of that tree.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentClimbtrainBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView climbImg;

  @NonNull
  public final TextView climbTrainCount;

  @NonNull
  public final TextView climbTrainDetial;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView two;

  /**
   * Only bind calls this, after confirming that none of the five children is null.
   */
  private FragmentClimbtrainBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView climbImg, @NonNull TextView climbTrainCount,
      @NonNull TextView climbTrainDetial, @NonNull TextView one, @NonNull TextView two) {
    this.rootView = rootView;
    this.climbImg = climbImg;
    this.climbTrainCount = climbTrainCount;
    this.climbTrainDetial = climbTrainDetial;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClimbtrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimbtrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root matching layout parameters while still returning
    // the root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_climbtrain, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClimbtrainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in id.
    int id;
    missingId: {
      // Every child id here is read from com.soldario.technology.R, while the layout id in inflate
      // is read from the app's R.
      id = com.soldario.technology.R.id.climb_img;
      ImageView climbImg = ViewBindings.findChildViewById(rootView, id);
      if (climbImg == null) {
        break missingId;
      }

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

      id = com.soldario.technology.R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The cast to PercentFrameLayout is reached only when all five lookups have found a view.
      return new FragmentClimbtrainBinding((PercentFrameLayout) rootView, climbImg, climbTrainCount,
          climbTrainDetial, one, two);
    }
    // The break leaves id at the failing lookup's value; if climb_img is absent, no later id is
    // checked and the message names climb_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
