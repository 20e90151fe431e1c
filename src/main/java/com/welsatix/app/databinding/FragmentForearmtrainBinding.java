/*
 * Maps the fragment_forearmtrain layout, whose root is a PercentFrameLayout, to one ImageView and
 * two TextViews. Both inflate overloads end in bind, which checks the three children one after
 * another and calls the private constructor only when all are present. A missing child turns into
 * a NullPointerException that names its id, and a built binding never changes its references.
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

public final class FragmentForearmtrainBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView forearmImg;

  @NonNull
  public final TextView forearmTrainCount;

  @NonNull
  public final TextView forearmTrainDetial;

  /**
   * Reachable only from bind, which guarantees each argument is a view it found.
   */
  private FragmentForearmtrainBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView forearmImg, @NonNull TextView forearmTrainCount,
      @NonNull TextView forearmTrainDetial) {
    this.rootView = rootView;
    this.forearmImg = forearmImg;
    this.forearmTrainCount = forearmTrainCount;
    this.forearmTrainDetial = forearmTrainDetial;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForearmtrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForearmtrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forearmtrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForearmtrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.forearm_img;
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

      // The root must be a PercentFrameLayout for this cast to succeed.
      return new FragmentForearmtrainBinding((PercentFrameLayout) rootView, forearmImg,
          forearmTrainCount, forearmTrainDetial);
    }
    // If forearm_train_detial is the only missing view, two lookups succeed before the break, and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
