/*
 * Binds the eight views of the activity_user_home layout to final fields under a LinearLayout
 * root: a button, a RelativeLayout, text fields, a TwinklingRefreshLayout, a RecyclerView and an
 * ImageView. Either inflate overload ends in bind, which searches the ids in declaration order and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it passes all views
 * to the private constructor, so instances always carry every view. The class adds no behaviour
 * beyond holding them.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;

public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * Reached through getRoot; holds the view given to bind after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFouse;

  @NonNull
  public final RelativeLayout findMain;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView squareRecycler;

  @NonNull
  public final TextView userArea;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after all eight lookups succeeded, so no argument is null.
   */
  private ActivityUserHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnFouse,
      @NonNull RelativeLayout findMain, @NonNull TextView introduce,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView squareRecycler,
      @NonNull TextView userArea, @NonNull ImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnFouse = btnFouse;
    this.findMain = findMain;
    this.introduce = introduce;
    this.refresh = refresh;
    this.squareRecycler = squareRecycler;
    this.userArea = userArea;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build its layout parameters; attachment is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and throws NullPointerException if parent is null
      // in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if user_area is missing, the four earlier lookups succeed, id holds user_area's id
    // at the break, and user_head and user_name are not searched.
    missingId: {
      id = com.soldario.technology.R.id.btn_fouse;
      Button btnFouse = ViewBindings.findChildViewById(rootView, id);
      if (btnFouse == null) {
        break missingId;
      }

      // find_main and introduce are read from com.welsatix.app.R, the rest from
      // com.soldario.technology.R. Only the integer values reach the lookup.
      id = R.id.find_main;
      RelativeLayout findMain = ViewBindings.findChildViewById(rootView, id);
      if (findMain == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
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

      id = com.soldario.technology.R.id.user_area;
      TextView userArea = ViewBindings.findChildViewById(rootView, id);
      if (userArea == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here, after all lookups passed.
      return new ActivityUserHomeBinding((LinearLayout) rootView, btnFouse, findMain, introduce,
          refresh, squareRecycler, userArea, userHead, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
