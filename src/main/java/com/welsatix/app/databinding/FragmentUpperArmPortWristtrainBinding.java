/*
 * Gives typed access to the fragment_upper_arm_port_wristtrain layout, which has the same shape as
 * the arm variant: a PercentFrameLayout root with one ImageView and five TextViews. inflate hands
 * the built tree to bind. bind looks the six children up by id in the order one, two, wrist_img
 * and then the three wrist text views, and the private constructor stores them in final fields.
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

public final class FragmentUpperArmPortWristtrainBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView two;

  @NonNull
  public final ImageView wristImg;

  @NonNull
  public final TextView wristTrainCount1;

  @NonNull
  public final TextView wristTrainCount2;

  @NonNull
  public final TextView wristTrainDetial;

  private FragmentUpperArmPortWristtrainBinding(@NonNull PercentFrameLayout rootView,
      @NonNull TextView one, @NonNull TextView two, @NonNull ImageView wristImg,
      @NonNull TextView wristTrainCount1, @NonNull TextView wristTrainCount2,
      @NonNull TextView wristTrainDetial) {
    this.rootView = rootView;
    this.one = one;
    this.two = two;
    this.wristImg = wristImg;
    this.wristTrainCount1 = wristTrainCount1;
    this.wristTrainCount2 = wristTrainCount2;
    this.wristTrainDetial = wristTrainDetial;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpperArmPortWristtrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout unattached; no container supplies layout params for the root until the
    // caller adds getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpperArmPortWristtrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout's root instead of the parent, which bind needs;
    // addView then attaches it when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upper_arm_port_wristtrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpperArmPortWristtrainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return with id still set to the view
    // that was not found.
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

      id = com.soldario.technology.R.id.wrist_trainCount1;
      TextView wristTrainCount1 = ViewBindings.findChildViewById(rootView, id);
      if (wristTrainCount1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wrist_trainCount2;
      TextView wristTrainCount2 = ViewBindings.findChildViewById(rootView, id);
      if (wristTrainCount2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wrist_train_detial;
      TextView wristTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (wristTrainDetial == null) {
        break missingId;
      }

      // Casting to PercentFrameLayout holds only while the layout's root element is that class;
      // otherwise ClassCastException is thrown instead of the missing-view message.
      return new FragmentUpperArmPortWristtrainBinding((PercentFrameLayout) rootView, one, two,
          wristImg, wristTrainCount1, wristTrainCount2, wristTrainDetial);
    }
    // getResourceName converts the saved id into a readable name, for example package:id/wrist_img
    // when the ImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
