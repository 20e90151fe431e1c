/*
 * Binds one order row whose LinearLayout root contains five TextViews and a NoScrollListView,
 * exposing each as a final field. Both inflate overloads lead to bind, and a binding is returned
 * only when all six ids are found under the root; otherwise bind throws with the name of the first
 * missing one.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.NoScrollListView;

public final class ItemListOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final NoScrollListView xListView;

  private ItemListOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelOrder,
      @NonNull TextView goPay, @NonNull TextView money, @NonNull TextView orderNum,
      @NonNull TextView orderType, @NonNull NoScrollListView xListView) {
    this.rootView = rootView;
    this.cancelOrder = cancelOrder;
    this.goPay = goPay;
    this.money = money;
    this.orderNum = orderNum;
    this.orderType = orderType;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here so inflate returns the row itself, which bind needs; attaching
    // is done below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried as cancelOrder, goPay, money, orderNum, orderType, xListView; a layout lacking
    // both goPay and xListView reports goPay, since the break skips every later lookup.
    missingId: {
      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.xListView;
      // The local is typed as NoScrollListView, so the view carrying this id must be of that
      // class, or the assignment from the generic lookup throws ClassCastException.
      NoScrollListView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      return new ItemListOrderBinding((LinearLayout) rootView, cancelOrder, goPay, money, orderNum,
          orderType, xListView);
    }
    // Builds the message from the resource name of the id that was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
