/*
 * Binds the fragment_wristtrain layout to a holder for five required views under a
 * PercentFrameLayout root: TextViews one and two, ImageView wristImg, and TextViews
 * wristTrainCount and wristTrainDetial. inflate builds the tree and delegates to bind. bind
 * resolves the ids one after another and builds the holder only if all five resolve. The first id
 * that finds no view is named in the thrown NullPointerException.
 */
package com.welsatix.app.databinding;

import android.annotation.SuppressLint;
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

public final class FragmentWristtrainBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView two;

  @NonNull
  public final ImageView wristImg;

  @NonNull
  public final TextView wristTrainCount;

  @NonNull
  public final TextView wristTrainDetial;

  private FragmentWristtrainBinding(@NonNull PercentFrameLayout rootView, @NonNull TextView one,
      @NonNull TextView two, @NonNull ImageView wristImg, @NonNull TextView wristTrainCount,
      @NonNull TextView wristTrainDetial) {
    this.rootView = rootView;
    this.one = one;
    this.two = two;
    this.wristImg = wristImg;
    this.wristTrainCount = wristTrainCount;
    this.wristTrainDetial = wristTrainDetial;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWristtrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWristtrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView means the view given to bind is always
    // the layout root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wristtrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWristtrainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    @SuppressLint("ResourceType")
	int id;
    // With five lookups, the failure report depends on position. For example, if one and two are
    // found but wrist_img is absent, the break happens with id set to wrist_img, and
    // wrist_trainCount and wrist_train_detial are never tried.
    missingId: {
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

      id = com.soldario.technology.R.id.wrist_img;
      ImageView wristImg = ViewBindings.findChildViewById(rootView, id);
      if (wristImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wrist_trainCount;
      TextView wristTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (wristTrainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wrist_train_detial;
      TextView wristTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (wristTrainDetial == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, one, two, wristImg, wristTrainCount,
      // wristTrainDetial. The root cast throws ClassCastException if the layout root is not a
      // PercentFrameLayout.
      return new FragmentWristtrainBinding((PercentFrameLayout) rootView, one, two, wristImg,
          wristTrainCount, wristTrainDetial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
