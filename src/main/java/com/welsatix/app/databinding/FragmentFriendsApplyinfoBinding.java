/*
 * Binds the fragment_friends_applyinfo layout: a LinearLayout root holding a SmartRefreshLayout
 * and a RecyclerView. inflate creates the tree and passes it to bind, which finds both children
 * before calling the constructor, so a binding never exists with either one missing.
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

import com.welsatix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFriendsApplyinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView xListView;

  private FragmentFriendsApplyinfoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView xListView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsApplyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsApplyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the root is not added twice; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_friends_applyinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsApplyinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The refresh layout is checked first, so if both views are missing the error names
      // refreshLayout.
      id = com.soldario.technology.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.xListView;
      RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentFriendsApplyinfoBinding((LinearLayout) rootView, refreshLayout, xListView);
    }
    // getResourceName turns the last id tried into a package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
