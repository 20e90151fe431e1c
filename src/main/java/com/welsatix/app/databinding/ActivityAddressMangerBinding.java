/*
 * Looks up two required children of an inflated layout, a Button and a RecyclerView, and keeps
 * them in final fields beside the LinearLayout root. inflate creates the view tree and hands it to
 * bind, which either builds the instance through the private constructor or throws when a child is
 * absent.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityAddressMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final RecyclerView xListView;

  private ActivityAddressMangerBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
      @NonNull RecyclerView xListView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMangerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in order, so when addBtn is missing the search stops before xListView, and the
    // message names addBtn even if both are absent.
    missingId: {
      id = com.soldario.technology.R.id.addBtn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.xListView;
      RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout.
      return new ActivityAddressMangerBinding((LinearLayout) rootView, addBtn, xListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
