/*
 * Binds the layout fragment_bone_mass to final fields for its root and three children. inflate
 * loads the layout and passes its root to bind, adding it to a parent first when asked. bind looks
 * up bar, bfr and desc in that order. The first one not found ends the search with a
 * NullPointerException naming that ID, and otherwise the private constructor receives all three.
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
import com.welsatix.app.ui.main.health.widget.RomKgBarView;

public final class FragmentBoneMassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RomKgBarView bar;

  @NonNull
  public final TextView bfr;

  @NonNull
  public final TextView desc;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private FragmentBoneMassBinding(@NonNull LinearLayout rootView, @NonNull RomKgBarView bar,
      @NonNull TextView bfr, @NonNull TextView desc) {
    this.rootView = rootView;
    this.bar = bar;
    this.bfr = bfr;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoneMassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoneMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root and not the parent. A non-null
    // parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_bone_mass, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoneMassBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below with id still pointing at the missing view.
    missingId: {
      id = com.soldario.technology.R.id.bar;
      RomKgBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.bfr;
      TextView bfr = ViewBindings.findChildViewById(rootView, id);
      if (bfr == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentBoneMassBinding((LinearLayout) rootView, bar, bfr, desc);
    }
    // The name has package:type/entry form. For example, a missing bfr is reported after bar
    // passes and before desc is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
