/*
 * Wraps the activity_wrist_train_diy layout so callers reach its six child views as typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves each required child in field order and either constructs the binding
 * or throws, naming the first id it could not find. A binding never changes after construction,
 * and getRoot returns the same LinearLayout that bind received.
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

public final class ActivityWristTrainDiyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout by a
   * covariant override.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView wristTrainNext;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityWristTrainDiyBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
      @NonNull TextView two, @NonNull ImageView wristImg, @NonNull TextView wristTrainCount,
      @NonNull TextView wristTrainDetial, @NonNull TextView wristTrainNext) {
    this.rootView = rootView;
    this.one = one;
    this.two = two;
    this.wristImg = wristImg;
    this.wristTrainCount = wristTrainCount;
    this.wristTrainDetial = wristTrainDetial;
    this.wristTrainNext = wristTrainNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWristTrainDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from XML are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWristTrainDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind must receive; parent is still passed so the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.activity_wrist_train_diy, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so a caller that
    // attaches must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs only after all six lookups succeed, so a root of the wrong type
   * fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityWristTrainDiyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in id.
    int id;
    missingId: {
      // These ids come from com.soldario.technology.R. The lookup searches below rootView, so
      // rootView's own id never matches.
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

      id = com.soldario.technology.R.id.wrist_train_next;
      TextView wristTrainNext = ViewBindings.findChildViewById(rootView, id);
      if (wristTrainNext == null) {
        break missingId;
      }

      return new ActivityWristTrainDiyBinding((LinearLayout) rootView, one, two, wristImg,
          wristTrainCount, wristTrainDetial, wristTrainNext);
    }
    // getResourceName yields the id in package:type/entry form, so the message shows a readable
    // name such as id/two rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
