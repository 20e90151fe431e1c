/*
 * Binds the view-pager layout, whose RelativeLayout root must contain an ImageView with ID
 * iv_close and a ViewPager with ID pager. Both inflate overloads delegate to bind. bind requires
 * both children and throws a NullPointerException naming the first one that is missing.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welsatix.app.R;

public final class ActivityViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager pager;

  private ActivityViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual so bind gets the inflated root,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs here come from the app's own R class imported above. If iv_close is missing,
      // pager is never looked up.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type; a root of any other
      // type throws ClassCastException.
      return new ActivityViewPagerBinding((RelativeLayout) rootView, ivClose, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
