/*
 * Binds the fragment_protein_percentage layout, holding a RomBarView and two TextViews found under
 * a LinearLayout root. Both inflate overloads pass the inflated root to bind. bind looks up bar,
 * bfr and desc in that order and builds the binding only when all three exist; otherwise it throws
 * a NullPointerException naming the first missing view.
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
import com.welsatix.app.ui.main.health.widget.RomBarView;

public final class FragmentProteinPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RomBarView bar;

  @NonNull
  public final TextView bfr;

  @NonNull
  public final TextView desc;

  /**
   * Private so instances come only from bind, with all three views already checked non-null. bfr
   * and desc share the TextView type, so swapping them in the call would still compile.
   */
  private FragmentProteinPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull RomBarView bar, @NonNull TextView bfr, @NonNull TextView desc) {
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
  public static FragmentProteinPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then adds the root to parent only if attachToParent is true; that
   * case needs a non-null parent.
   */
  @NonNull
  public static FragmentProteinPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_protein_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProteinPercentageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.bar;
      // A view under this id whose type is not RomBarView fails with ClassCastException at this
      // assignment rather than with the missing-view error.
      RomBarView bar = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentProteinPercentageBinding((LinearLayout) rootView, bar, bfr, desc);
    }
    // Resolves the failing int id to its package:type/entry name; an id unknown to rootView's
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
