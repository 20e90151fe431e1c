/*
 * Binds the activity_medication_reminder layout, keeping its TabLayout and ViewPager in final
 * fields alongside the root LinearLayout. Both inflate overloads hand the new view to bind, which
 * looks up the tabs first and then the pager, and throws a NullPointerException naming the first
 * ID it cannot find.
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

public final class ActivityMedicationReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivityMedicationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPagerTrain) {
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
  public static ActivityMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because attaching is left to addView rather
    // than the inflater.
    View root = inflater.inflate(R.layout.activity_medication_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Tabs are checked before the pager, so if both are absent the message names the tabs ID.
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

      // The cast assumes the root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new ActivityMedicationReminderBinding((LinearLayout) rootView, tabs, viewPagerTrain);
    }
    // id is the ID that was just not found, since each failed check breaks out before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
