/*
 * Gives the search screen typed access to its views. The inflate methods build the view tree and
 * hand it to bind, or a caller passes an already inflated tree straight to bind. bind looks up
 * nine required descendant views in field order. It builds the holder only when all nine are
 * found; otherwise it throws, naming the first one missing. All fields are final and set once, so
 * a holder never changes after bind returns.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which hands it back typed as the layout's root
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView anlHistory;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRecyclebin;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView anlHistory,
      @NonNull LinearLayout dataLay, @NonNull ImageView ivDelete, @NonNull ImageView ivRecyclebin,
      @NonNull LinearLayout llHint, @NonNull EditText searchEdit, @NonNull TabLayout tabs,
      @NonNull TextView tvCancel, @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.anlHistory = anlHistory;
    this.dataLay = dataLay;
    this.ivDelete = ivDelete;
    this.ivRecyclebin = ivRecyclebin;
    this.llHint = llHint;
    this.searchEdit = searchEdit;
    this.tabs = tabs;
    this.tvCancel = tvCancel;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root gets no parent layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout root rather
    // than the parent, while a non-null parent still supplies layout params for the root. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still holds the missing view's id. Checks run in field order: if both tabs
    // and tvCancel are absent, the error names tabs.
    missingId: {
      id = com.soldario.technology.R.id.anl_history;
      RecyclerView anlHistory = ViewBindings.findChildViewById(rootView, id);
      if (anlHistory == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dataLay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_recyclebin;
      ImageView ivRecyclebin = ViewBindings.findChildViewById(rootView, id);
      if (ivRecyclebin == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, anlHistory, dataLay, ivDelete,
          ivRecyclebin, llHint, searchEdit, tabs, tvCancel, viewPagerTrain);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
