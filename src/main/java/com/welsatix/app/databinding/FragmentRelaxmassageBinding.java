/*
 * Binds the five views of the fragment_relaxmassage layout, four buttons and an image view, to
 * public final fields. The inflate overloads inflate the layout and pass the root to bind, which
 * can also take a root that is already inflated. bind looks the ids up in order and throws with
 * the first missing id's resource name; when all are present it casts the root to LinearLayout and
 * builds the binding.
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

public final class FragmentRelaxmassageBinding implements ViewBinding {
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

  /**
   * Private, reached only from bind once all five lookups have returned non-null views.
   */
  private FragmentRelaxmassageBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull Button high, @NonNull Button low, @NonNull Button middle,
      @NonNull ImageView shakeImg) {
    this.rootView = rootView;
    this.close = close;
    this.high = high;
    this.low = low;
    this.middle = middle;
    this.shakeImg = shakeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelaxmassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelaxmassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to obtain layout params; the root stays detached so it is what
    // gets bound.
    View root = inflater.inflate(R.layout.fragment_relaxmassage, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelaxmassageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, so the constructor runs only when all
    // five views exist.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRelaxmassageBinding((LinearLayout) rootView, close, high, low, middle,
          shakeImg);
    }
    // Names the view whose lookup broke out of the block, using the id left in place by that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
