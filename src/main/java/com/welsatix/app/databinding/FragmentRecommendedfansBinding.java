/*
 * Ties the fragment_recommendedfans layout to typed fields. One of the two inflate overloads
 * builds the view tree, then bind finds the llNoData LinearLayout, the RecyclerView and the
 * TwinklingRefreshLayout by id and passes them, with the root, to the private constructor. getRoot
 * returns the same root view that bind was given.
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

public final class FragmentRecommendedfansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private FragmentRecommendedfansBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRecommendedfansBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a parent, and the
    // new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedfansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies LayoutParams;
    // attaching happens in addView below, which fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_recommendedfans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedfansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found: if ll_no_data is found but mRecycler is not, the exception names mRecycler
    // and refresh is never looked up.
    missingId: {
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
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRecommendedfansBinding((LinearLayout) rootView, llNoData, mRecycler,
          refresh);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
