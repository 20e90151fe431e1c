/*
 * Binds the fragment_basal_metabolism layout to direct references for its root LinearLayout, a
 * BasalMetabolismBarView, two TextViews and an ExpandTextView. Both inflate overloads end in bind,
 * which looks the four children up in a fixed order and builds the binding only if each is found.
 * Otherwise it throws, naming the first missing id.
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
import com.welsatix.app.ui.main.health.widget.BasalMetabolismBarView;
import com.welsatix.app.widget.ExpandTextView;

public final class FragmentBasalMetabolismBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasalMetabolismBarView bar;

  @NonNull
  public final TextView bfr;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ExpandTextView tvTitle;

  private FragmentBasalMetabolismBinding(@NonNull LinearLayout rootView,
      @NonNull BasalMetabolismBarView bar, @NonNull TextView bfr, @NonNull TextView desc,
      @NonNull ExpandTextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.bfr = bfr;
    this.desc = desc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasalMetabolismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasalMetabolismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_basal_metabolism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasalMetabolismBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.soldario.technology.R.id.bar;
      // findChildViewById is generic, so each result is typed by the variable it is assigned to. A
      // view with the right id but the wrong class fails with ClassCastException rather than
      // returning null.
      BasalMetabolismBarView bar = ViewBindings.findChildViewById(rootView, id);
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

      id = com.soldario.technology.R.id.tv_title;
      ExpandTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are non-null here, which is what the @NonNull fields promise, and the
      // cast requires a LinearLayout root.
      return new FragmentBasalMetabolismBinding((LinearLayout) rootView, bar, bfr, desc, tvTitle);
    }
    // id holds the id whose lookup failed, such as desc's id when bar and bfr were found but desc
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
