/*
 * Binds the fragment_port_maintenance_records layout. Its root is a FrameLayout, unlike the
 * LinearLayout roots of the other bindings here, and it holds a LinearLayout and a RecyclerView
 * child. Both inflate overloads end in bind, which looks up floatbutton, then mRecycler, and
 * throws a NullPointerException naming the first absent one.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentPortMaintenanceRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout floatbutton;

  @NonNull
  public final RecyclerView mRecycler;

  private FragmentPortMaintenanceRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout floatbutton, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.floatbutton = floatbutton;
    this.mRecycler = mRecycler;
  }

  /**
   * Typed as FrameLayout, so callers can use FrameLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the returned view the FrameLayout root itself. When
   * attachToParent is true, the root is added to parent afterwards, which fails if parent is null.
   */
  @NonNull
  public static FragmentPortMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_port_maintenance_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortMaintenanceRecordsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // After a break, id holds the id that failed, and the throw below reports its resource name.
    missingId: {
      id = com.soldario.technology.R.id.floatbutton;
      LinearLayout floatbutton = ViewBindings.findChildViewById(rootView, id);
      if (floatbutton == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout; a view of any other type throws ClassCastException.
      return new FragmentPortMaintenanceRecordsBinding((FrameLayout) rootView, floatbutton, mRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
