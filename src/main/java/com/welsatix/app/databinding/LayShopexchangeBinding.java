/*
 * Binds the lay_shopexchange layout, whose root is a ConstraintLayout, to fields for a title
 * image, a LinearLayout, two text views and two RecyclerViews. inflate produces the view tree and
 * passes its root to bind. bind looks each child up by id, in the order the fields are declared,
 * and builds the binding only when all six are found; otherwise it throws naming the first missing
 * id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LayShopexchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView psTitle;

  @NonNull
  public final RecyclerView rvShowContentPs;

  @NonNull
  public final RecyclerView timeTab;

  @NonNull
  public final TextView tvAllPs;

  /**
   * Called only from bind once all six lookups have succeeded, so none of the stored views is
   * null.
   */
  private LayShopexchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout linearLayout, @NonNull TextView psTitle,
      @NonNull RecyclerView rvShowContentPs, @NonNull RecyclerView timeTab,
      @NonNull TextView tvAllPs) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.linearLayout = linearLayout;
    this.psTitle = psTitle;
    this.rvShowContentPs = rvShowContentPs;
    this.timeTab = timeTab;
    this.tvAllPs = tvAllPs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayShopexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayShopexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent. Attaching
    // happens through addView, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.lay_shopexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If time_tab is missing, for example, the four earlier lookups succeed, id is left at
   * R.id.time_tab, and the exception message names that resource. Lookups cover only views below
   * rootView.
   */
  @NonNull
  public static LayShopexchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // ps_title, rv_show_content_ps and tv_all_ps are read from com.soldario.technology.R while the
      // other ids use this app's R. Each must match the id in the layout.
      id = com.soldario.technology.R.id.ps_title;
      TextView psTitle = ViewBindings.findChildViewById(rootView, id);
      if (psTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rv_show_content_ps;
      RecyclerView rvShowContentPs = ViewBindings.findChildViewById(rootView, id);
      if (rvShowContentPs == null) {
        break missingId;
      }

      id = R.id.time_tab;
      RecyclerView timeTab = ViewBindings.findChildViewById(rootView, id);
      if (timeTab == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_all_ps;
      TextView tvAllPs = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPs == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new LayShopexchangeBinding((ConstraintLayout) rootView, ivTitle, linearLayout,
          psTitle, rvShowContentPs, timeTab, tvAllPs);
    }
    // getResourceName gives the full resource name of the failing id, and it throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
