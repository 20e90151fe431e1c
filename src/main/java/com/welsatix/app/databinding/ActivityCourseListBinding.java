/*
 * Binds the activity_course_list layout: a search icon, a search text field, a TabLayout and a
 * ViewPager under a LinearLayout root. inflate creates the tree and calls bind. bind resolves the
 * four children in field order and throws on the first one it cannot find. Callers receive the
 * binding only when every field refers to a real view.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;

public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchName;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivityCourseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView search,
      @NonNull EditText searchName, @NonNull TabLayout tabs, @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.search = search;
    this.searchName = searchName;
    this.tabs = tabs;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached even when a parent is given, and is added only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search icon and the text field are looked up separately. Each needs its own ID in the
      // layout, and the icon has to be an ImageView and the field an EditText.
      id = com.soldario.technology.R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.search_name;
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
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

      // The cast assumes the layout's top element is a LinearLayout, matching the declared root
      // type.
      return new ActivityCourseListBinding((LinearLayout) rootView, search, searchName, tabs,
          viewPagerTrain);
    }
    // Reached only through a break, so id is always one of the four IDs above, never an unset
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
