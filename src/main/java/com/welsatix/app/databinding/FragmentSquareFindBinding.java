/*
 * Ties the fragment_square_find layout to typed fields: a FrameLayout root holding a LinearLayout
 * floatbutton, a material TabLayout and a ViewPager. inflate creates the tree and calls bind,
 * which finds each of the three by id and then builds the instance. Linking the tabs to the pager
 * is left to callers.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;

public final class FragmentSquareFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout floatbutton;

  /**
   * A material-components TabLayout; bind only finds it, and does not connect it to
   * viewPagerTrain.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  private FragmentSquareFindBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout floatbutton, @NonNull TabLayout tabs,
      @NonNull ViewPager viewPagerTrain) {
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
  public static FragmentSquareFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies LayoutParams, and
    // addView below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_square_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first sets id, so the first view that is not found decides the message. If
    // floatbutton is found but tabs is not, the exception names tabs and view_pager_train is
    // skipped.
    missingId: {
      id = com.soldario.technology.R.id.floatbutton;
      LinearLayout floatbutton = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only after all three views are found; the root must be a FrameLayout.
      return new FragmentSquareFindBinding((FrameLayout) rootView, floatbutton, tabs,
          viewPagerTrain);
    }
    // The stored id is resolved to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
