/*
 * Binds the activity_square2 layout, whose FrameLayout root holds an ImageView named floatbutton
 * alongside a TabLayout and a ViewPager. inflate builds the tree and calls bind, which looks up
 * those three ids in order. bind returns the filled binding, or throws a NullPointerException with
 * the first absent id's resource name.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;

public final class ActivitySquare2Binding implements ViewBinding {
  /**
   * The other bindings here have LinearLayout roots, but this layout's root is a FrameLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView floatbutton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivitySquare2Binding(@NonNull FrameLayout rootView, @NonNull ImageView floatbutton,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.floatbutton = floatbutton;
    this.tabs = tabs;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_square2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquare2Binding bind(@NonNull View rootView) {
    int id;
    // If floatbutton is found but tabs is not, id is left at tabs' id and the view_pager_train
    // lookup never runs.
    missingId: {
      id = com.soldario.technology.R.id.floatbutton;
      ImageView floatbutton = ViewBindings.findChildViewById(rootView, id);
      if (floatbutton == null) {
        break missingId;
      }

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

      // Throws a ClassCastException if the given root is not a FrameLayout.
      return new ActivitySquare2Binding((FrameLayout) rootView, floatbutton, tabs, viewPagerTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
