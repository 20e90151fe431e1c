/*
 * Gives typed access to the views of the fragment_upper_arm_port_armtrain layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds six children by id in a
 * fixed order and hands them, with the root, to the private constructor. Every reference is final
 * and set once, and getRoot returns the PercentFrameLayout at the top of the layout.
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

public final class FragmentUpperArmPortArmtrainBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView armImg;

  @NonNull
  public final TextView armTrainCount1;

  @NonNull
  public final TextView armTrainCount2;

  @NonNull
  public final TextView armTrainDetial;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView two;

  private FragmentUpperArmPortArmtrainBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView armImg, @NonNull TextView armTrainCount1, @NonNull TextView armTrainCount2,
      @NonNull TextView armTrainDetial, @NonNull TextView one, @NonNull TextView two) {
    this.rootView = rootView;
    this.armImg = armImg;
    this.armTrainCount1 = armTrainCount1;
    this.armTrainCount2 = armTrainCount2;
    this.armTrainDetial = armTrainDetial;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpperArmPortArmtrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root, and the caller must add getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpperArmPortArmtrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching to the addView below; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_upper_arm_port_armtrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpperArmPortArmtrainBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the search, so a break leaves id holding the first missing
    // view and skips every later lookup.
    missingId: {
      id = com.soldario.technology.R.id.arm_img;
      ImageView armImg = ViewBindings.findChildViewById(rootView, id);
      if (armImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.arm_trainCount1;
      TextView armTrainCount1 = ViewBindings.findChildViewById(rootView, id);
      if (armTrainCount1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.arm_trainCount2;
      TextView armTrainCount2 = ViewBindings.findChildViewById(rootView, id);
      if (armTrainCount2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.arm_train_detial;
      TextView armTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (armTrainDetial == null) {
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

      // The cast requires the layout root to be a PercentFrameLayout; another root type throws
      // ClassCastException here even when all six children were found.
      return new FragmentUpperArmPortArmtrainBinding((PercentFrameLayout) rootView, armImg,
          armTrainCount1, armTrainCount2, armTrainDetial, one, two);
    }
    // Reached only through a break: getResourceName turns the stored int into a name like
    // package:id/arm_img, so the exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
