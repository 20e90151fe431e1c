/*
 * Maps the fragment_fingertrain layout, rooted in a PercentFrameLayout, to one ImageView and two
 * TextViews. inflate builds the view tree and hands it to bind, which resolves the three children
 * in order and creates the binding only if none is missing. The fields are final, so a binding
 * stays tied to the tree it was built from.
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

public final class FragmentFingertrainBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView fingerImg;

  @NonNull
  public final TextView fingerTrainCount;

  @NonNull
  public final TextView fingerTrainDetial;

  private FragmentFingertrainBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView fingerImg, @NonNull TextView fingerTrainCount,
      @NonNull TextView fingerTrainDetial) {
    this.rootView = rootView;
    this.fingerImg = fingerImg;
    this.fingerTrainCount = fingerTrainCount;
    this.fingerTrainDetial = fingerTrainDetial;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingertrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingertrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout parameters, and the explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fingertrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingertrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.finger_img;
      ImageView fingerImg = ViewBindings.findChildViewById(rootView, id);
      if (fingerImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.finger_trainCount;
      TextView fingerTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (fingerTrainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.finger_train_detial;
      TextView fingerTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (fingerTrainDetial == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a PercentFrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentFingertrainBinding((PercentFrameLayout) rootView, fingerImg,
          fingerTrainCount, fingerTrainDetial);
    }
    // Example: with finger_img found and finger_trainCount missing, id still holds
    // finger_trainCount's value, so that resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
