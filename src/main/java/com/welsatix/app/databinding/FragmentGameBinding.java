/*
 * Binds the fragment_game layout: a LinearLayout root holding a HorizontalInfiniteCycleViewPager
 * and a RecyclerView. inflate produces the tree and bind finds both children by id, in a fixed
 * order, before building the binding. A missing child ends in a NullPointerException carrying its
 * resource name, so a binding never has a missing view.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.welsatix.app.R;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalInfiniteCycleViewPager hicvp;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so the only instances come from bind after both views were found.
   */
  private FragmentGameBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalInfiniteCycleViewPager hicvp, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.hicvp = hicvp;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself; a true attachToParent therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The pager is checked before the RecyclerView, so when both are absent the message names
      // the hicvp id.
      id = com.soldario.technology.R.id.hicvp;
      HorizontalInfiniteCycleViewPager hicvp = ViewBindings.findChildViewById(rootView, id);
      if (hicvp == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Built only once both lookups succeed; the layout root must be a LinearLayout or the cast
      // fails.
      return new FragmentGameBinding((LinearLayout) rootView, hicvp, recycler);
    }
    // id holds the id of whichever lookup failed, and getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
