/*
 * Binds R.layout.layout_empty_medicalrecord, whose LinearLayout root must contain one required
 * TextView, addRightNow. Both inflate overloads end in bind, which returns an instance only when
 * that view is found and otherwise throws NullPointerException.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LayoutEmptyMedicalrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addRightNow;

  private LayoutEmptyMedicalrecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addRightNow) {
    this.rootView = rootView;
    this.addRightNow = addRightNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMedicalrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMedicalrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind receives the layout's root
    // rather than parent. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_medicalrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMedicalrecordBinding bind(@NonNull View rootView) {
    // The id comes from com.soldario.technology.R. If no child carries it, binding fails with that
    // id's resource name.
    TextView addRightNow = ViewBindings.findChildViewById(rootView,
        com.soldario.technology.R.id.addRightNow);
    if (addRightNow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(com.soldario.technology.R.id.addRightNow)));
    }

    // The cast requires the root to be a LinearLayout; any other root type fails here with
    // ClassCastException even after addRightNow was found.
    return new LayoutEmptyMedicalrecordBinding((LinearLayout) rootView, addRightNow);
  }
}
