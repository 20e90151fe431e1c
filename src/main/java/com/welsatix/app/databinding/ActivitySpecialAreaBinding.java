/*
 * Holds the views of the activity_special_area layout: a back container, a tab row with its
 * TabLayout, a user image and a ViewPager. inflate creates the tree and passes it to bind. bind
 * checks the five ids in order and returns the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;

public final class ActivitySpecialAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LinearLayout tab;

  /**
   * A TabLayout from the Material library. Nothing here links it to viewPagerTrain; the caller
   * must do that, for instance with setupWithViewPager.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivitySpecialAreaBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull LinearLayout tab, @NonNull TabLayout tabs, @NonNull ImageView userHead,
      @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.back = back;
    this.tab = tab;
    this.tabs = tabs;
    this.userHead = userHead;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand only when asked. parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_special_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialAreaBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which after a break is the missing one.
    int id;
    missingId: {
      // The ids come from three R classes: back from androidx.camera.view.R, tab from the app's R,
      // and the rest from com.soldario.technology.R. Each must match the value used in the
      // inflated layout.
      id = androidx.camera.view.R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivitySpecialAreaBinding((LinearLayout) rootView, back, tab, tabs, userHead,
          viewPagerTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
