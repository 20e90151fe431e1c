/*
 * Gives typed access to the four required views of the activity_finger_train_diy layout: an image
 * and three text views under a LinearLayout root. inflate creates the view tree and passes it to
 * bind. bind looks each view up by ID and returns a binding only if all four are present;
 * otherwise it throws and names the first view it could not find.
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

public final class ActivityFingerTrainDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fingerImg;

  @NonNull
  public final TextView fingerTrainCount;

  @NonNull
  public final TextView fingerTrainDetial;

  @NonNull
  public final TextView fingerTrainNext;

  private ActivityFingerTrainDiyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fingerImg, @NonNull TextView fingerTrainCount,
      @NonNull TextView fingerTrainDetial, @NonNull TextView fingerTrainNext) {
    this.rootView = rootView;
    this.fingerImg = fingerImg;
    this.fingerTrainCount = fingerTrainCount;
    this.fingerTrainDetial = fingerTrainDetial;
    this.fingerTrainNext = fingerTrainNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that every field's view sits beneath.
    return rootView;
  }

  @NonNull
  public static ActivityFingerTrainDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerTrainDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so attachToParent set to true with a null
    // parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_finger_train_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerTrainDiyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so the exception names the
    // first gap; if finger_img is missing, no other view is looked up.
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

      id = com.soldario.technology.R.id.finger_train_next;
      TextView fingerTrainNext = ViewBindings.findChildViewById(rootView, id);
      if (fingerTrainNext == null) {
        break missingId;
      }

      // All four views were found; the cast requires the passed root to be a LinearLayout.
      return new ActivityFingerTrainDiyBinding((LinearLayout) rootView, fingerImg, fingerTrainCount,
          fingerTrainDetial, fingerTrainNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
