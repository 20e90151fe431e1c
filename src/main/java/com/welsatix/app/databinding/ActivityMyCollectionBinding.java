/*
 * Binds the collection screen's layout, a tab strip and a view pager, to typed fields. Callers go
 * through inflate, which ends in bind, or call bind on an existing root. bind checks the tabs
 * first and then the pager, and throws with the name of the first one missing.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPagerTrain = viewPagerTrain;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root layout params for that parent; attachment
    // happens only in the addView call below.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because tabs is checked before view_pager_train, a layout missing both views reports tabs.
    missingId: {
      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // Needs a LinearLayout as the root element; any other type makes the cast throw
      // ClassCastException.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, tabs, viewPagerTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
