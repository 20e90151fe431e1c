/*
 * Binds the fragment_armtrain layout, whose root is a PercentFrameLayout from the androidx percent
 * layout library, holding one ImageView and four TextViews. inflate creates the tree and forwards
 * it to bind, which returns a binding only when all five views exist. The ids one and two also
 * appear in the wrist and climb bindings, but each bind searches only under its own root, so views
 * are never taken from another layout.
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

public final class FragmentArmtrainBinding implements ViewBinding {
  /**
   * Assigned only from bind's cast, which happens after all five children are found; getRoot hands
   * it back typed as PercentFrameLayout.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView armImg;

  @NonNull
  public final TextView armTrainCount;

  @NonNull
  public final TextView armTrainDetial;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView two;

  private FragmentArmtrainBinding(@NonNull PercentFrameLayout rootView, @NonNull ImageView armImg,
      @NonNull TextView armTrainCount, @NonNull TextView armTrainDetial, @NonNull TextView one,
      @NonNull TextView two) {
    this.rootView = rootView;
    this.armImg = armImg;
    this.armTrainCount = armTrainCount;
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
  public static FragmentArmtrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArmtrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the PercentFrameLayout rather than parent, so the cast in bind holds.
    View root = inflater.inflate(R.layout.fragment_armtrain, parent, false);
    // attachToParent true needs a non-null parent; otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArmtrainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in id.
    int id;
    missingId: {
      // The ids come from com.soldario.technology.R and are checked in field order, so arm_img is
      // reported first when several are missing.
      id = com.soldario.technology.R.id.arm_img;
      ImageView armImg = ViewBindings.findChildViewById(rootView, id);
      if (armImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.arm_trainCount;
      TextView armTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (armTrainCount == null) {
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

      // All five lookups succeeded; the only remaining failure is a root that is not a
      // PercentFrameLayout.
      return new FragmentArmtrainBinding((PercentFrameLayout) rootView, armImg, armTrainCount,
          armTrainDetial, one, two);
    }
    // id still holds the id of the failing lookup; for example, if arm_img exists but
    // arm_trainCount does not, the message names arm_trainCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
