/*
 * Holds the four child views of fragment_course_evaluate under a RelativeLayout root: a
 * LinearLayout, a RecyclerView, a TwinklingRefreshLayout and a SwipUpScrollView. Both inflate
 * overloads route to bind, which resolves each view by id in turn and builds the object only when
 * all four are present; otherwise it throws a NullPointerException naming the first id that could
 * not be found.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class FragmentCourseEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final SwipUpScrollView scollview;

  /**
   * Private, so an instance can only come from inflate or bind, which have already checked every
   * argument.
   */
  private FragmentCourseEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView mRecycler,
      @NonNull TwinklingRefreshLayout refresh, @NonNull SwipUpScrollView scollview) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
    this.scollview = scollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached from parent even when parent is given; it is attached one step
    // later only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseEvaluateBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // With four lookups, a layout lacking both mRecycler and scollview reports mRecycler, since it
    // is checked second.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Unlike ll_content and scollview, this id is taken from com.soldario.technology.R.
      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentCourseEvaluateBinding((RelativeLayout) rootView, llContent, mRecycler,
          refresh, scollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
