/*
 * Binds the prize list screen's layout, a list and a refresh container, to typed fields. inflate
 * adds the root to a parent only on request and then calls bind. Callers can also call bind on a
 * root that is already inflated. bind checks mRecycler before refresh and throws naming the first
 * missing one.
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

public final class ActivityMyPrizeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityMyPrizeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_prize_list, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrizeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it on the absent view. If both views
    // are missing, mRecycler is reported.
    missingId: {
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

      // Requires the root element to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityMyPrizeListBinding((LinearLayout) rootView, mRecycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name after the fixed prefix, for
    // example the name of refresh when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
