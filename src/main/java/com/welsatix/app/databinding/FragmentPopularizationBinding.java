/*
 * Binds the fragment_popularization layout, exposing a RecyclerView and a TwinklingRefreshLayout
 * found under a LinearLayout root. The inflate overloads build the tree and hand it to bind. bind
 * checks popularClassRecycler before refresh and builds the binding only when both exist;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;

public final class FragmentPopularizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public fields are final and never null once constructed, because bind throws before
   * calling the constructor if either lookup fails.
   */
  @NonNull
  public final RecyclerView popularClassRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private FragmentPopularizationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popularClassRecycler, @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.popularClassRecycler = popularClassRecycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so bind receives its own root. The root is added to parent
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentPopularizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popularization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularizationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = com.soldario.technology.R.id.popular_class_recycler;
      RecyclerView popularClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popularClassRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentPopularizationBinding((LinearLayout) rootView, popularClassRecycler,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
