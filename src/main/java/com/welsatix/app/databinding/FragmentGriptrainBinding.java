/*
 * Binds the views of the fragment_griptrain layout to typed, final fields so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or hands an already inflated root straight to bind. bind
 * looks up all thirteen child views in a fixed order and builds the binding only when every one of
 * them is found. Otherwise it throws, naming the first id that was missing. An instance holds
 * nothing but these view references, so it is only as current as the view tree it was built from.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentGriptrainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is typed
   * PercentFrameLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  @NonNull
  public final RadioButton btn4;

  @NonNull
  public final ImageView gripImg;

  @NonNull
  public final RadioGroup gripRadio1;

  @NonNull
  public final TextView gripStrength;

  @NonNull
  public final TextView lastTrainStrength;

  @NonNull
  public final RadioGroup radio1;

  @NonNull
  public final RadioButton textview1;

  @NonNull
  public final RadioButton textview2;

  @NonNull
  public final RadioButton textview3;

  @NonNull
  public final TextView trainCount;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after checking that every view argument is non-null.
   */
  private FragmentGriptrainBinding(@NonNull PercentFrameLayout rootView, @NonNull RadioButton btn1,
      @NonNull RadioButton btn2, @NonNull RadioButton btn3, @NonNull RadioButton btn4,
      @NonNull ImageView gripImg, @NonNull RadioGroup gripRadio1, @NonNull TextView gripStrength,
      @NonNull TextView lastTrainStrength, @NonNull RadioGroup radio1,
      @NonNull RadioButton textview1, @NonNull RadioButton textview2,
      @NonNull RadioButton textview3, @NonNull TextView trainCount) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.gripImg = gripImg;
    this.gripRadio1 = gripRadio1;
    this.gripStrength = gripStrength;
    this.lastTrainStrength = lastTrainStrength;
    this.radio1 = radio1;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.trainCount = trainCount;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGriptrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGriptrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets it build layout params for the root, while false keeps
    // the root detached so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_griptrain, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true; the
      // root is added only after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGriptrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; only a pass through all thirteen checks reaches the return.
    missingId: {
      id = com.soldario.technology.R.id.btn1;
      RadioButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn2;
      RadioButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn3;
      RadioButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn4;
      RadioButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_img;
      ImageView gripImg = ViewBindings.findChildViewById(rootView, id);
      if (gripImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_radio1;
      RadioGroup gripRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (gripRadio1 == null) {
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

      id = com.soldario.technology.R.id.radio1;
      RadioGroup radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview1;
      RadioButton textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview2;
      RadioButton textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview3;
      RadioButton textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.trainCount;
      TextView trainCount = ViewBindings.findChildViewById(rootView, id);
      if (trainCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a PercentFrameLayout, even when
      // every child view was found.
      return new FragmentGriptrainBinding((PercentFrameLayout) rootView, btn1, btn2, btn3, btn4,
          gripImg, gripRadio1, gripStrength, lastTrainStrength, radio1, textview1, textview2,
          textview3, trainCount);
    }
    // id still holds the value from the failed lookup, so the message names that view: a layout
    // that has the first twelve views but lacks trainCount fails with the trainCount id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
