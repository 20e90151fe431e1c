/*
 * Binds the activity_repeat_type layout, keeping a TabLayout and a ViewPager in final fields
 * beside the root LinearLayout. bind, reached directly or from either inflate overload, requires
 * both child IDs under the root, checking the tabs first, and otherwise throws a
 * NullPointerException naming the missing one.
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

public final class ActivityRepeatTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivityRepeatTypeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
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
  public static ActivityRepeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, since attaching happens through
    // addView.
    View root = inflater.inflate(R.layout.activity_repeat_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Only reached once tabs was found, so a failure here always names view_pager_train.
      id = com.soldario.technology.R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type raises ClassCastException.
      return new ActivityRepeatTypeBinding((LinearLayout) rootView, tabs, viewPagerTrain);
    }
    // Resolves the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
