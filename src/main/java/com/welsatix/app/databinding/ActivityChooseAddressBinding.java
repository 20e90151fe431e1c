/*
 * Gives typed access to the add button and the RecyclerView of activity_choose_address, whose root
 * is a LinearLayout. inflate creates the view tree and passes it to bind. bind finds both
 * children, checking addBtn first, and only then builds the instance through the private
 * constructor.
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

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final RecyclerView xListView;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ActivityChooseAddressBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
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
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attachment happens below, so bind sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both ids come from com.soldario.technology.R. A missing view gives NullPointerException naming
   * its id, and a root that is not a LinearLayout gives ClassCastException.
   */
  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // addBtn is checked first, so when both views are missing the error names addBtn.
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

      return new ActivityChooseAddressBinding((LinearLayout) rootView, addBtn, xListView);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
