/*
 * Binds the activity_topic layout, whose root is a FrameLayout holding an app bar, tabs, a
 * ViewPager and a few text and layout views. Both inflate overloads create the layout and pass its
 * root to bind. bind resolves the six children in declaration order and either returns a binding
 * with every field set or throws a NullPointerException naming the first missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;

public final class ActivityTopicBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of its neighbouring bindings, this root is a FrameLayout, and
   * getRoot returns it with that type.
   */
  private final FrameLayout rootView;

  public final AppBarLayout appBarLayout;

  public final LinearLayout floatbutton;

  public final TextView num;

  public final TabLayout tabs;

  public final TextView tvTitle;

  /**
   * Typed as the androidx.viewpager ViewPager, not ViewPager2, so the view in the layout must be
   * that class or the cast in bind fails.
   */
  public final ViewPager viewPagerTrain;

  /**
   * Private; only bind calls it, after all six views were found.
   */
  private ActivityTopicBinding(FrameLayout rootView, AppBarLayout appBarLayout,
      LinearLayout floatbutton, TextView num, TabLayout tabs, TextView tvTitle,
      ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.floatbutton = floatbutton;
    this.num = num;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityTopicBinding inflate(LayoutInflater inflater) {
    // A null parent and attach off give a root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is off so that inflate hands back the layout root instead of the parent. The root is
    // added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTopicBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every id here comes from com.soldario.technology.R. Each must equal the id used in
      // activity_topic, or the lookup returns null and bind throws.
      id = com.soldario.technology.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.floatbutton;
      LinearLayout floatbutton = ViewBindings.findChildViewById(rootView, id);
      if (floatbutton == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tabs;
      // TabLayout and AppBarLayout come from the Material library, so the layout must use those
      // classes under these ids or the implicit cast throws ClassCastException.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // All six lookups passed; casting rootView to FrameLayout requires the layout's root to be
      // one.
      return new ActivityTopicBinding((FrameLayout) rootView, appBarLayout, floatbutton, num, tabs,
          tvTitle, viewPagerTrain);
    }
    // getResourceName gives the id as package:type/entry for the message, and throws
    // Resources.NotFoundException if the integer names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
