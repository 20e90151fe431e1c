/*
 * Binds the activity_my_zan layout, capturing its root LinearLayout, a TwinklingRefreshLayout
 * named refresh and a RecyclerView named squareRecycler. The inflate overloads create the tree and
 * pass it to bind. bind finds both children by id, refresh first, and throws an exception naming
 * the first one missing.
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

public final class ActivityMyZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView squareRecycler;

  private ActivityMyZanBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView squareRecycler) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.squareRecycler = squareRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The optional attach happens below, and bind runs
    // after it, so attachToParent true with a null parent fails in addView before any lookup.
    View root = inflater.inflate(R.layout.activity_my_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyZanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.refresh;
      // The lookup's type comes from this local. An element of another class under this id throws
      // ClassCastException, not the missing-view error.
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.square_recycler;
      RecyclerView squareRecycler = ViewBindings.findChildViewById(rootView, id);
      if (squareRecycler == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityMyZanBinding((LinearLayout) rootView, refresh, squareRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
