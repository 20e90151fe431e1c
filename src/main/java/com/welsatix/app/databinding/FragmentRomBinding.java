/*
 * Ties the fragment_rom layout to typed fields. inflate builds the tree and always ends in bind,
 * which finds the RomBarView bar and the TextViews bfr and desc under the root and builds the
 * instance. bind can also be called on a tree inflated elsewhere, as long as it holds all three
 * ids.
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

public final class FragmentRomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RomBarView bar;

  @NonNull
  public final TextView bfr;

  @NonNull
  public final TextView desc;

  private FragmentRomBinding(@NonNull LinearLayout rootView, @NonNull RomBarView bar,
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
  public static FragmentRomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays unattached and its root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always receives the inflated root itself; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order bar, bfr, desc, and id is set before each one. If bar and bfr
    // are found but desc is not, the break leaves desc's id in place and the exception reports it.
    missingId: {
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

      // Only reached when all three views were found; the cast needs a LinearLayout root.
      return new FragmentRomBinding((LinearLayout) rootView, bar, bfr, desc);
    }
    // The id left by the failed step is turned into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
