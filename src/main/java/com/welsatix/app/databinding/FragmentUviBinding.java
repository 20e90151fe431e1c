/*
 * Gives typed access to the fragment_uvi layout, a LinearLayout root holding a custom UviBarView
 * and two TextViews. inflate hands the tree to bind, which finds bar, bfr and desc in that order
 * and keeps them in final fields.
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
import com.welsatix.app.ui.main.health.widget.UviBarView;

public final class FragmentUviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UviBarView bar;

  @NonNull
  public final TextView bfr;

  @NonNull
  public final TextView desc;

  private FragmentUviBinding(@NonNull LinearLayout rootView, @NonNull UviBarView bar,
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
  public static FragmentUviBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as this layout's own top view for bind; the addView below attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_uvi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUviBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.soldario.technology.R.id.bar;
      // The generic lookup is cast to UviBarView at this assignment, so a view of another class
      // under bar throws ClassCastException rather than returning null.
      UviBarView bar = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentUviBinding((LinearLayout) rootView, bar, bfr, desc);
    }
    // Only a break gets here; for example, an absent desc gives a message ending in id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
