/*
 * Ties the fragment_square layout, whose root is a FrameLayout, to typed fields. inflate builds
 * the tree and always finishes in bind. bind finds the desc TextView, the llNoData LinearLayout, a
 * TwinklingRefreshLayout and the squareRecycler RecyclerView, then builds the instance. getRoot
 * returns the FrameLayout that bind was given.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * refresh and squareRecycler are found separately in bind, so they need not be parent and child
   * in the layout.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView squareRecycler;

  private FragmentSquareBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull LinearLayout llNoData, @NonNull TwinklingRefreshLayout refresh,
      @NonNull RecyclerView squareRecycler) {
    this.rootView = rootView;
    this.desc = desc;
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.squareRecycler = squareRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the tree unattached, and the root's layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflated root, not the parent, reaches bind;
    // a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so the first null stops the block with that view's id. If
    // desc and ll_no_data are found but refresh is not, the message names refresh and
    // square_recycler is never searched.
    missingId: {
      id = com.soldario.technology.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.square_recycler;
      RecyclerView squareRecycler = ViewBindings.findChildViewById(rootView, id);
      if (squareRecycler == null) {
        break missingId;
      }

      // The FrameLayout cast matches the field type; a layout with a different root type throws
      // ClassCastException here.
      return new FragmentSquareBinding((FrameLayout) rootView, desc, llNoData, refresh,
          squareRecycler);
    }
    // getResourceName turns the stored int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
