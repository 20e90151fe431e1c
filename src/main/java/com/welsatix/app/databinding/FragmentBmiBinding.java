/*
 * Binds the layout fragment_bmi to three final child-view fields plus its LinearLayout root.
 * inflate loads the layout, optionally adds it to a parent, then calls bind. bind finds bim, desc
 * and weightBar in that order and stops at the first one missing, throwing a NullPointerException
 * naming its ID.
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
import com.welsatix.app.ui.main.health.widget.BmiBarView;

public final class FragmentBmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bim;

  @NonNull
  public final TextView desc;

  @NonNull
  public final BmiBarView weightBar;

  /**
   * Private, reached only from bind once all three views are known to be non-null.
   */
  private FragmentBmiBinding(@NonNull LinearLayout rootView, @NonNull TextView bim,
      @NonNull TextView desc, @NonNull BmiBarView weightBar) {
    this.rootView = rootView;
    this.bim = bim;
    this.desc = desc;
    this.weightBar = weightBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = com.soldario.technology.R.id.bim;
      TextView bim = ViewBindings.findChildViewById(rootView, id);
      if (bim == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.weightBar;
      BmiBarView weightBar = ViewBindings.findChildViewById(rootView, id);
      if (weightBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentBmiBinding((LinearLayout) rootView, bim, desc, weightBar);
    }
    // For example, if weightBar is absent, bim and desc pass and the message ends with
    // id/weightBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
