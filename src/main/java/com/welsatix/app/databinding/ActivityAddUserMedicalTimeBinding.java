/*
 * Binds a layout that holds a single RecyclerView: inflate builds the view tree, and bind finds
 * that list by id and wraps it with the LinearLayout root, or throws a NullPointerException naming
 * the missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityAddUserMedicalTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView xListView;

  private ActivityAddUserMedicalTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView xListView) {
    this.rootView = rootView;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserMedicalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserMedicalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only when requested, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.activity_add_user_medical_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserMedicalTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.soldario.technology.R.id.xListView;
      RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }
      // The RecyclerView is passed on as found, with no adapter or layout manager set here, and
      // the root must be a LinearLayout for the cast to succeed.
      return new ActivityAddUserMedicalTimeBinding((LinearLayout) rootView, xListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
