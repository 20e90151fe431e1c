/*
 * Binds the activity_coupon layout, exposing a TabLayout and a ViewPager beside the LinearLayout
 * root. Callers inflate through either overload, or pass an existing tree to bind. Each required
 * view is resolved in turn, and the first one that is absent stops construction with an exception
 * naming it.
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

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. If both views are absent, only tabs is reported, because
      // the block exits at the first null.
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

      return new ActivityCouponBinding((LinearLayout) rootView, tabs, viewPagerTrain);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
