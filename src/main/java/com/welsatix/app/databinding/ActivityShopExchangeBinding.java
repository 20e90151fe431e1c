/*
 * Binds the shop exchange layout, whose root is a LinearLayout, to typed fields for six children
 * found by id. inflate creates the layout and passes its root to bind; bind checks each child in
 * turn and throws on the first one missing, naming its id, so a returned binding never holds a
 * null field.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityShopExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView psTitle;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvShowContentPs;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView tvAllPs;

  private ActivityShopExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView psTitle,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView rvShowContentPs,
      @NonNull SwipUpScrollView scollview, @NonNull TextView tvAllPs) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.psTitle = psTitle;
    this.refresh = refresh;
    this.rvShowContentPs = rvShowContentPs;
    this.scollview = scollview;
    this.tvAllPs = tvAllPs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new root rather than the parent, and bind searches the
    // layout itself; attaching is done by the next step.
    View root = inflater.inflate(R.layout.activity_shop_exchange, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopExchangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing only the first, ll_content
      // before ps_title and so on, is reported.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.ps_title;
      TextView psTitle = ViewBindings.findChildViewById(rootView, id);
      if (psTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rv_show_content_ps;
      RecyclerView rvShowContentPs = ViewBindings.findChildViewById(rootView, id);
      if (rvShowContentPs == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_all_ps;
      TextView tvAllPs = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException even after
      // all six lookups pass.
      return new ActivityShopExchangeBinding((LinearLayout) rootView, llContent, psTitle, refresh,
          rvShowContentPs, scollview, tvAllPs);
    }
    // Reached only by a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
