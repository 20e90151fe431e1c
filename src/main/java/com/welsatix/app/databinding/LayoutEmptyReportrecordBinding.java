/*
 * Wraps R.layout.layout_empty_reportrecord, a LinearLayout root with no child views bound, so the
 * instance only gives access to that root through getRoot.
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

import java.util.Objects;

public final class LayoutEmptyReportrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyReportrecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyReportrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyReportrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_reportrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyReportrecordBinding bind(@NonNull View rootView) {
    // No child lookup happens here. A null rootView fails with a NullPointerException whose
    // message is "rootView", and a root that is not a LinearLayout fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");
    return new LayoutEmptyReportrecordBinding((LinearLayout) rootView);
  }
}
