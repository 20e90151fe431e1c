/*
 * Binds a dated plan list item: a LinearLayout with a background text view, a name text view and a
 * state ImageView. inflate produces list_item_trainplanofdate detached and then adds it to the
 * given parent or not. bind then looks up count_bg, train_name and train_state in turn. It returns
 * a binding only once all three are found; otherwise it throws with the first missing ID's name.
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

public final class ListItemTrainplanofdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countBg;

  @NonNull
  public final TextView trainName;

  @NonNull
  public final ImageView trainState;

  private ListItemTrainplanofdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countBg, @NonNull TextView trainName, @NonNull ImageView trainState) {
    this.rootView = rootView;
    this.countBg = countBg;
    this.trainName = trainName;
    this.trainState = trainState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrainplanofdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrainplanofdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that the flag alone decides whether addView runs. That
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_trainplanofdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrainplanofdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count_bg;
      TextView countBg = ViewBindings.findChildViewById(rootView, id);
      if (countBg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_name;
      TextView trainName = ViewBindings.findChildViewById(rootView, id);
      if (trainName == null) {
        break missingId;
      }

      id = R.id.train_state;
      ImageView trainState = ViewBindings.findChildViewById(rootView, id);
      if (trainState == null) {
        break missingId;
      }

      // rootView is cast after the three lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view error.
      return new ListItemTrainplanofdateBinding((LinearLayout) rootView, countBg, trainName,
          trainState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If count_bg is missing, the message names count_bg even when train_name and train_state are
    // also absent, because the search stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
