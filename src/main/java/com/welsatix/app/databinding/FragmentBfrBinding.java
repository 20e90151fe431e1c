/*
 * Binds the fragment_bfr layout, a LinearLayout root holding a BfrBarView and two TextViews. It is
 * reached through inflate or bind, and bind fails on the first of its required ids that it cannot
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
import com.welsatix.app.ui.main.health.widget.BfrBarView;

public final class FragmentBfrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BfrBarView bar;

  @NonNull
  public final TextView bfr;

  @NonNull
  public final TextView desc;

  private FragmentBfrBinding(@NonNull LinearLayout rootView, @NonNull BfrBarView bar,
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
  public static FragmentBfrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater is given false, so it
   * returns the layout root itself rather than the parent.
   */
  @NonNull
  public static FragmentBfrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bfr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bar, bfr and desc in that order. If bar is missing, the message names its id and the
   * other two views are never searched.
   */
  @NonNull
  public static FragmentBfrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.soldario.technology.R.id.bar;
      BfrBarView bar = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentBfrBinding((LinearLayout) rootView, bar, bfr, desc);
    }
    // getResourceName gives the readable name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
