/*
 * Binds the activity_touchears_train_diy layout: an image view and three text views under a
 * LinearLayout root. Both inflate methods build the tree and then call bind. bind looks up the
 * four views in a fixed order and either returns a binding holding them or throws an exception
 * naming the first missing view.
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
 * Only bind creates instances, so all four public view fields are non-null.
 */
public final class ActivityTouchearsTrainDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView touchearsImg;

  @NonNull
  public final TextView touchearsTrainCount;

  @NonNull
  public final TextView touchearsTrainDetial;

  @NonNull
  public final TextView touchearsTrainNext;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private ActivityTouchearsTrainDiyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView touchearsImg, @NonNull TextView touchearsTrainCount,
      @NonNull TextView touchearsTrainDetial, @NonNull TextView touchearsTrainNext) {
    this.rootView = rootView;
    this.touchearsImg = touchearsImg;
    this.touchearsTrainCount = touchearsTrainCount;
    this.touchearsTrainDetial = touchearsTrainDetial;
    this.touchearsTrainNext = touchearsTrainNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchearsTrainDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchearsTrainDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build matching layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_touchears_train_diy, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchearsTrainDiyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first null result ends the block. For example, a missing touchearsImg means the other
      // three ids are never looked up.
      id = com.soldario.technology.R.id.touchears_img;
      ImageView touchearsImg = ViewBindings.findChildViewById(rootView, id);
      if (touchearsImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.touchears_trainCount;
      TextView touchearsTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (touchearsTrainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.touchears_train_detial;
      TextView touchearsTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (touchearsTrainDetial == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.touchears_train_next;
      TextView touchearsTrainNext = ViewBindings.findChildViewById(rootView, id);
      if (touchearsTrainNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ActivityTouchearsTrainDiyBinding((LinearLayout) rootView, touchearsImg,
          touchearsTrainCount, touchearsTrainDetial, touchearsTrainNext);
    }
    // id holds the failing lookup's id, which getResourceName turns into package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
