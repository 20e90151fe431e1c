/*
 * Binds the activity_aaa layout, a LinearLayout root holding a HeartDashBoardView and two
 * TextViews, to typed fields. Callers either inflate a new layout or bind an existing view; both
 * paths end in bind. bind looks up each required view in turn and throws if any one is absent, so
 * a returned binding never has a null field.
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
import com.welsatix.app.widget.HeartDashBoardView;

public final class ActivityAaaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeartDashBoardView progressBar;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView weightState;

  private ActivityAaaBinding(@NonNull LinearLayout rootView, @NonNull HeartDashBoardView progressBar,
      @NonNull TextView tvWeight, @NonNull TextView weightState) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvWeight = tvWeight;
    this.weightState = weightState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached until the caller adds it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself below. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_aaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAaaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id holds
    // whichever lookup failed last.
    missingId: {
      id = com.soldario.technology.R.id.progress_bar;
      // Searches the root's descendants, not the root itself, and returns null when no view has
      // this id.
      HeartDashBoardView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.weightState;
      TextView weightState = ViewBindings.findChildViewById(rootView, id);
      if (weightState == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view of another type throws a
      // ClassCastException.
      return new ActivityAaaBinding((LinearLayout) rootView, progressBar, tvWeight, weightState);
    }
    // Turns the failing id into its resource name. If progress_bar is missing, the message names
    // progress_bar, not the views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
