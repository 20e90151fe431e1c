/*
 * Binds the relatives-editing layout: inflate inflates it and passes the root to bind, which finds
 * a TextView and a Button below a LinearLayout root and builds the binding only if both exist,
 * otherwise throwing NullPointerException with the missing id's name.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityEditRelativesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView relation;

  @NonNull
  public final Button removeRelatives;

  /**
   * Private; only bind calls it, after both views were found, so relation and removeRelatives are
   * never null.
   */
  private ActivityEditRelativesBinding(@NonNull LinearLayout rootView, @NonNull TextView relation,
      @NonNull Button removeRelatives) {
    this.rootView = rootView;
    this.relation = relation;
    this.removeRelatives = removeRelatives;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRelativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; attaching is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_relatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRelativesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // If relation is missing, id is relation at the break and remove_relatives is never checked.
    missingId: {
      id = com.soldario.technology.R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remove_relatives;
      Button removeRelatives = ViewBindings.findChildViewById(rootView, id);
      if (removeRelatives == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new ActivityEditRelativesBinding((LinearLayout) rootView, relation, removeRelatives);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
