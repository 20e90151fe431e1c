/*
 * Binds the weight screen layout to typed fields: two LinearLayouts, a TabLayout and a ViewPager.
 * inflate creates R.layout.activity_weight, and bind looks up the four children in declaration
 * order. A missing child ends the lookup with a NullPointerException carrying that child's
 * resource name, so the constructor runs only once all four views exist.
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

public final class ActivityWeightBinding implements ViewBinding {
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

  private ActivityWeightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout history,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPagerTrain,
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
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent only lends layout
    // params; attaching, if requested, happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labeled block with id still set to the ID just looked up. A missing
    // tabs view, for instance, makes the message name R.id.tabs even though history was found.
    missingId: {
      id = R.id.history;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.tabs;
      // TabLayout and ViewPager come from the Material and AndroidX libraries; a view of another
      // type under these IDs fails the assignment with ClassCastException.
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

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityWeightBinding((LinearLayout) rootView, history, tabs, viewPagerTrain,
          writeHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
