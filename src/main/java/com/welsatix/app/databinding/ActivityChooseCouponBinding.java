/*
 * Binds activity_choose_coupon: a LinearLayout root holding a coupon RecyclerView and a
 * LinearLayout found under ll_no_data. inflate builds the tree and calls bind. bind looks up
 * coupon_recycler and then ll_no_data, and it creates the instance only when both are present.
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

import com.welsatix.app.R;

public final class ActivityChooseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Private, so bind is the only entry point, and it passes only views it has already checked.
   */
  private ActivityChooseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponRecycler, @NonNull LinearLayout llNoData) {
    this.rootView = rootView;
    this.couponRecycler = couponRecycler;
    this.llNoData = llNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by hand below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_choose_coupon, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.coupon_recycler;
      RecyclerView couponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      // ll_no_data is checked second, so it is reported only when coupon_recycler was found.
      id = com.soldario.technology.R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChooseCouponBinding((LinearLayout) rootView, couponRecycler, llNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
