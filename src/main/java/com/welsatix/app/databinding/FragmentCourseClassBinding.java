/*
 * Binds the layout fragment_course_class to final fields: two ImageViews, three LinearLayouts, a
 * RecyclerView and a TwinklingRefreshLayout, under a LinearLayout root. inflate loads the layout,
 * adds it to a parent when asked, and passes the root to bind. bind resolves the seven children in
 * a fixed order: image_hot, image_time, ll_sort, ll_sort_hot, ll_sort_time,
 * popular_class_recycler, refresh. The first one not found ends the lookups with a
 * NullPointerException that names its ID, so the instance is built only when all seven exist.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;

public final class FragmentCourseClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHot;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSortHot;

  @NonNull
  public final LinearLayout llSortTime;

  @NonNull
  public final RecyclerView popularClassRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Private, so every instance comes from bind and holds only views that lookups actually
   * returned.
   */
  private FragmentCourseClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHot,
      @NonNull ImageView imageTime, @NonNull LinearLayout llSort, @NonNull LinearLayout llSortHot,
      @NonNull LinearLayout llSortTime, @NonNull RecyclerView popularClassRecycler,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.imageHot = imageHot;
    this.imageTime = imageTime;
    this.llSort = llSort;
    this.llSortHot = llSortHot;
    this.llSortTime = llSortTime;
    this.popularClassRecycler = popularClassRecycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself. With true it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_course_class, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseClassBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value, the ID that failed, is still readable after a
    // break.
    int id;
    // Any null lookup breaks out of this labelled block. Reaching the return means all seven
    // children were found.
    missingId: {
      id = com.soldario.technology.R.id.image_hot;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when none carries this ID.
      ImageView imageHot = ViewBindings.findChildViewById(rootView, id);
      if (imageHot == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.image_time;
      ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      // ll_sort is taken from the app's own resource class, while its neighbours use another
      // class. The search covers the same subtree either way.
      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.ll_sort_hot;
      LinearLayout llSortHot = ViewBindings.findChildViewById(rootView, id);
      if (llSortHot == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.ll_sort_time;
      LinearLayout llSortTime = ViewBindings.findChildViewById(rootView, id);
      if (llSortTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.popular_class_recycler;
      RecyclerView popularClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popularClassRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      // The last lookup. A layout lacking refresh fails only after the six earlier views were
      // found.
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other type throws ClassCastException despite
      // every child being present.
      return new FragmentCourseClassBinding((LinearLayout) rootView, imageHot, imageTime, llSort,
          llSortHot, llSortTime, popularClassRecycler, refresh);
    }
    // For example, a layout without ll_sort_hot passes the first three lookups and produces a
    // message ending in id/ll_sort_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
