/*
 * Binds the activity_health_education_detial layout, whose only required child is a text view for
 * content. inflate parses the layout and hands its root to bind. bind throws with tv_content when
 * that view is missing, and otherwise wraps the root and the text view.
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

public final class ActivityHealthEducationDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ActivityHealthEducationDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthEducationDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthEducationDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_education_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthEducationDetialBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if check replaces the labeled block that the multi-view
    // bindings use.
    int id = com.soldario.technology.R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout. Any other root type raises ClassCastException here, after
    // the text view has already been found.
    return new ActivityHealthEducationDetialBinding((LinearLayout) rootView, tvContent);
  }
}
