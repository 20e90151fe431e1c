/*
 * Binds a layout whose root has no child ids, so the binding holds only the root view. inflate
 * builds the tree and bind wraps it, checking only that the root is non-null and a LinearLayout.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsatix.app.R;

/**
 * Binding for video_start_view: a LinearLayout root without child ids.
 */
public final class VideoStartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VideoStartViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_start_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStartViewBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only check is on rootView itself, so a null root fails
    // here and not on first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new VideoStartViewBinding((LinearLayout) rootView);
  }
}
