/*
 * Binds the fragment_physicalage layout. bind finds two TextViews, bim and desc, under a
 * LinearLayout root and keeps them in final fields for the caller. Both inflate overloads go
 * through bind, which throws a NullPointerException naming the first of the two ids it cannot
 * find.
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

public final class FragmentPhysicalageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bim;

  @NonNull
  public final TextView desc;

  private FragmentPhysicalageBinding(@NonNull LinearLayout rootView, @NonNull TextView bim,
      @NonNull TextView desc) {
    this.rootView = rootView;
    this.bim = bim;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the root by hand keeps the returned value the layout
   * root. A true attachToParent with a null parent fails in addView.
   */
  @NonNull
  public static FragmentPhysicalageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_physicalage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.bim;
      TextView bim = ViewBindings.findChildViewById(rootView, id);
      if (bim == null) {
        break missingId;
      }

      // Reached only if bim was found, so a layout lacking both views reports only bim.
      id = com.soldario.technology.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root itself; a view of any other type throws
      // ClassCastException.
      return new FragmentPhysicalageBinding((LinearLayout) rootView, bim, desc);
    }
    // Resolves the failing int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
