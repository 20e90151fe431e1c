/*
 * Wraps the cart_fragmentn_layout layout: an expandable list plus money, count and pay text views
 * under a LinearLayout root. inflate creates the tree, and bind resolves the four children before
 * the constructor stores them. A lookup that comes back null ends binding with an exception naming
 * that id, so a returned binding never holds a null view. getRoot hands back the root LinearLayout
 * for the caller to display.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class CartFragmentnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView cartExpandablelistview;

  @NonNull
  public final TextView cartMoney;

  @NonNull
  public final TextView cartNum;

  @NonNull
  public final TextView tvGoToPay;

  private CartFragmentnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView cartExpandablelistview, @NonNull TextView cartMoney,
      @NonNull TextView cartNum, @NonNull TextView tvGoToPay) {
    this.rootView = rootView;
    this.cartExpandablelistview = cartExpandablelistview;
    this.cartMoney = cartMoney;
    this.cartNum = cartNum;
    this.tvGoToPay = tvGoToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call, so the view is added to the parent
    // separately. This means a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.cart_fragmentn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any missing view. The first null lookup, in the
    // order list, money, count, pay, decides which id the exception reports.
    missingId: {
      // Every id here is taken from com.soldario.technology.R. If the layout gives one of these
      // views a different id, the lookup returns null at run time.
      id = com.soldario.technology.R.id.cartExpandablelistview;
      ExpandableListView cartExpandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (cartExpandablelistview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.cartMoney;
      TextView cartMoney = ViewBindings.findChildViewById(rootView, id);
      if (cartMoney == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.cartNum;
      TextView cartNum = ViewBindings.findChildViewById(rootView, id);
      if (cartNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_go_to_pay;
      TextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type. Otherwise bind
      // throws a ClassCastException rather than the missing-view error.
      return new CartFragmentnLayoutBinding((LinearLayout) rootView, cartExpandablelistview,
          cartMoney, cartNum, tvGoToPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
