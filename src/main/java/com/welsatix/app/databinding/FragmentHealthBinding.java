/*
 * Binds fragment_health: a LinearLayout root with a TextView named square, a TabLayout and a
 * NoSwipeViewPager. Either inflate overload builds the tree and calls bind. bind searches for the
 * three children in the order square, tabs, view_pager_train, and returns the binding only after
 * all three are non-null; otherwise it throws with the first missing id's name.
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

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.NoSwipeViewPager;

public final class FragmentHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView square;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as NoSwipeViewPager, so the view under view_pager_train must be that class or a
   * subclass, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final NoSwipeViewPager viewPagerTrain;

  private FragmentHealthBinding(@NonNull LinearLayout rootView, @NonNull TextView square,
      @NonNull TabLayout tabs, @NonNull NoSwipeViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.square = square;
    this.tabs = tabs;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Because id is overwritten before each lookup, a failed lookup leaves its own id in place: a
    // missing tabs yields the name of tabs even though square was found.
    missingId: {
      id = com.soldario.technology.R.id.square;
      TextView square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.view_pager_train;
      NoSwipeViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      return new FragmentHealthBinding((LinearLayout) rootView, square, tabs, viewPagerTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
