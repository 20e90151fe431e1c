/*
 * Ties the fragment_square_fouse layout to typed fields. inflate builds the tree and hands it to
 * bind, which finds the llNoData LinearLayout, a TwinklingRefreshLayout and the squareRecycler
 * RecyclerView under a LinearLayout root. It follows the same find-or-throw path as
 * FragmentSquareBinding, but with a different root type and no desc view.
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

public final class FragmentSquareFouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * The RecyclerView has the square_recycler id, the same name FragmentSquareBinding uses; each
   * binding searches only its own inflated tree.
   */
  @NonNull
  public final RecyclerView squareRecycler;

  private FragmentSquareFouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull TwinklingRefreshLayout refresh,
      @NonNull RecyclerView squareRecycler) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.squareRecycler = squareRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareFouseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, and its root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareFouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in addView below rather than in the inflater, so the inflated root itself
    // is passed to bind; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_square_fouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareFouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view. If
    // ll_no_data and refresh are found but square_recycler is not, the message names
    // square_recycler.
    missingId: {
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

      // The root must be a LinearLayout for this cast; a FrameLayout root, as in fragment_square,
      // would throw here.
      return new FragmentSquareFouseBinding((LinearLayout) rootView, llNoData, refresh,
          squareRecycler);
    }
    // The stored id becomes a resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
