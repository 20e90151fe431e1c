/*
 * Holds typed references to the three required views of the fragment_moisture_content layout: a
 * RomBarView and two TextViews under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which returns the holder only when every id is found and otherwise throws naming
 * the first one missing.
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

public final class FragmentMoistureContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, so this and the two fields below are never null in an instance; bar
   * must be a RomBarView or the lookup throws ClassCastException.
   */
  @NonNull
  public final RomBarView bar;

  @NonNull
  public final TextView bfr;

  @NonNull
  public final TextView desc;

  private FragmentMoistureContentBinding(@NonNull LinearLayout rootView, @NonNull RomBarView bar,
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
  public static FragmentMoistureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoistureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_moisture_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoistureContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks here with id still set. If bar and bfr exist but desc does not, the
    // message ends in id/desc.
    missingId: {
      // All three ids here come from com.soldario.technology.R, not from this module's R.
      id = com.soldario.technology.R.id.bar;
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

      // The LinearLayout cast runs after all three lookups succeed.
      return new FragmentMoistureContentBinding((LinearLayout) rootView, bar, bfr, desc);
    }
    // Reached only by a break; the name comes from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
