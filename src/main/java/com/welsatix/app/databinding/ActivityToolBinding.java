/*
 * Binds the activity_tool layout, whose two named children are both LinearLayouts. bind checks
 * ttzclbLay and then yytxLay, throwing with the first missing id's resource name. Otherwise it
 * returns an object that holds both views and the root.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityToolBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout ttzclbLay;

  public final LinearLayout yytxLay;

  private ActivityToolBinding(LinearLayout rootView, LinearLayout ttzclbLay, LinearLayout yytxLay) {
    this.rootView = rootView;
    this.ttzclbLay = ttzclbLay;
    this.yytxLay = yytxLay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityToolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityToolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, not the parent. If
    // attachToParent is set, addView then attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityToolBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because ttzclbLay is checked first, it is the id reported when both views are missing.
      id = com.soldario.technology.R.id.ttzclbLay;
      LinearLayout ttzclbLay = ViewBindings.findChildViewById(rootView, id);
      if (ttzclbLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.yytxLay;
      LinearLayout yytxLay = ViewBindings.findChildViewById(rootView, id);
      if (yytxLay == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a layout with another root class fails here with
      // ClassCastException.
      return new ActivityToolBinding((LinearLayout) rootView, ttzclbLay, yytxLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
