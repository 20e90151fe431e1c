/*
 * Gives typed access to a record list screen: a LinearLayout, a RecyclerView and a
 * TwinklingRefreshLayout, under a LinearLayout root. The inflate overloads build the tree and pass
 * it to bind. bind resolves ll_no_data, mRecycler and refresh in that order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ActivityExChangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityExChangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView mRecycler,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root. With attachToParent true
    // and a null parent, the next step throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ex_change_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExChangeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is llNoData but the id is ll_no_data; a failure message shows the id's name.
      id = com.soldario.technology.R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      // Cast to TwinklingRefreshLayout at assignment, so a view of another type under this id
      // throws ClassCastException.
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityExChangeRecordBinding((LinearLayout) rootView, llNoData, mRecycler,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
