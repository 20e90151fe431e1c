/*
 * Resolves the blood pressure screen's four required child views (a tab strip, a pager and two
 * LinearLayouts) into a binding whose root is the inflated LinearLayout. Every path goes through
 * bind, which checks the ids in declared order and throws on the first one absent, so a returned
 * binding never holds a null field.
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

public final class ActivityBloodPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  @NonNull
  public final LinearLayout writeHand;

  private ActivityBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout history, @NonNull TabLayout tabs, @NonNull ViewPager viewPagerTrain,
      @NonNull LinearLayout writeHand) {
    this.rootView = rootView;
    this.history = history;
    this.tabs = tabs;
    this.viewPagerTrain = viewPagerTrain;
    this.writeHand = writeHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params. The caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only shapes layout params. parent must be
    // non-null when attachToParent is true, because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the break that follows a null result leaves the failing id in
    // place for the message below.
    int id;
    missingId: {
      id = R.id.history;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      id = R.id.write_hand;
      LinearLayout writeHand = ViewBindings.findChildViewById(rootView, id);
      if (writeHand == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityBloodPressureBinding((LinearLayout) rootView, history, tabs,
          viewPagerTrain, writeHand);
    }
    // For instance, a missing tabs view leaves id at R.id.tabs and gives a message naming it as
    // package:id/tabs. history is checked first, so if both are absent only history is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
