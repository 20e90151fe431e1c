/*
 * Binds the activity_relax layout: five Buttons and one ImageView, stored in final fields together
 * with the root LinearLayout. Inflation by either overload ends in bind, which resolves the six
 * IDs one at a time and stops at the first absent view with a NullPointerException carrying that
 * view's resource name. Because the constructor is private, a binding exists only when all six
 * views were found.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityRelaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final Button high;

  @NonNull
  public final Button low;

  @NonNull
  public final Button middle;

  @NonNull
  public final ImageView shakeImg;

  @NonNull
  public final Button trainFinish;

  private ActivityRelaxBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull Button high, @NonNull Button low, @NonNull Button middle,
      @NonNull ImageView shakeImg, @NonNull Button trainFinish) {
    this.rootView = rootView;
    this.close = close;
    this.high = high;
    this.low = low;
    this.middle = middle;
    this.shakeImg = shakeImg;
    this.trainFinish = trainFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_relax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelaxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Views are looked up in the order close, high, low, middle, then the image and the finish
      // button; the first null breaks out with id still set to that view's ID.
      id = com.soldario.technology.R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.high;
      Button high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.low;
      Button low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = cn.com.mytest.R.id.middle;
      Button middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shake_img;
      ImageView shakeImg = ViewBindings.findChildViewById(rootView, id);
      if (shakeImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_finish;
      Button trainFinish = ViewBindings.findChildViewById(rootView, id);
      if (trainFinish == null) {
        break missingId;
      }

      // Every view is non-null at this point; the root is cast to LinearLayout, and the cast
      // throws ClassCastException if the root is another type.
      return new ActivityRelaxBinding((LinearLayout) rootView, close, high, low, middle, shakeImg,
          trainFinish);
    }
    // Builds the error text from the ID that failed, read through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
