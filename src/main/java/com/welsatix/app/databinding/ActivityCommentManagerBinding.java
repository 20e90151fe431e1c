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

/**
 * Gives typed access to the activity_comment_manager layout: a TabLayout and a ViewPager under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind checks the tabs and then
 * the pager, in that order, and either returns a fully populated binding or throws for the first
 * view it could not find.
 */
public final class ActivityCommentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivityCommentManagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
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
  public static ActivityCommentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_manager, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // one-argument inflate always passes null with false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentManagerBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires the layout's top element to be a LinearLayout. If it is any other view
      // type, a ClassCastException is thrown instead of the missing-view error.
      return new ActivityCommentManagerBinding((LinearLayout) rootView, tabs, viewPagerTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
