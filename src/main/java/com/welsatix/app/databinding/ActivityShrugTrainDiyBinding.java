/*
 * Binds the activity_shrug_train_diy layout: one image view and three text views under a
 * LinearLayout root. Both inflate methods create the view tree and delegate to bind. bind looks up
 * each view by id and either returns a binding that holds all four or throws an exception naming
 * the first one it could not find.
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

/**
 * Only bind creates instances, so each of the four public view fields is non-null.
 */
public final class ActivityShrugTrainDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shrugImg;

  @NonNull
  public final TextView shrugTrainCount;

  @NonNull
  public final TextView shrugTrainDetial;

  @NonNull
  public final TextView shrugTrainNext;

  /**
   * Called only from bind after every view has passed its null check.
   */
  private ActivityShrugTrainDiyBinding(@NonNull LinearLayout rootView, @NonNull ImageView shrugImg,
      @NonNull TextView shrugTrainCount, @NonNull TextView shrugTrainDetial,
      @NonNull TextView shrugTrainNext) {
    this.rootView = rootView;
    this.shrugImg = shrugImg;
    this.shrugTrainCount = shrugTrainCount;
    this.shrugTrainDetial = shrugTrainDetial;
    this.shrugTrainNext = shrugTrainNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShrugTrainDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShrugTrainDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for it; attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_shrug_train_diy, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShrugTrainDiyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If shrugImg is absent, the later three ids are
      // never checked.
      id = com.soldario.technology.R.id.shrug_img;
      ImageView shrugImg = ViewBindings.findChildViewById(rootView, id);
      if (shrugImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrug_trainCount;
      TextView shrugTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (shrugTrainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrug_train_detial;
      TextView shrugTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (shrugTrainDetial == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrug_train_next;
      TextView shrugTrainNext = ViewBindings.findChildViewById(rootView, id);
      if (shrugTrainNext == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityShrugTrainDiyBinding((LinearLayout) rootView, shrugImg, shrugTrainCount,
          shrugTrainDetial, shrugTrainNext);
    }
    // id holds the id of the lookup that returned null, and getResourceName renders it as
    // package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
