/*
 * Gives typed access to the four required views of the activity_shoppingcar layout: a check box, a
 * list and two text views. The inflate overloads build the tree and pass it to bind. bind looks up
 * each child by id and either returns a filled binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityShoppingcarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allChekbox;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityShoppingcarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allChekbox,
      @NonNull ListView listView, @NonNull TextView tvGoToPay, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.allChekbox = allChekbox;
    this.listView = listView;
    this.tvGoToPay = tvGoToPay;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so root is always the
    // layout's own top view. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shoppingcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingcarBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order and stop at the first missing view. For example, a layout
    // lacking both listView and tv_total_price reports only listView.
    missingId: {
      id = com.soldario.technology.R.id.all_chekbox;
      CheckBox allChekbox = ViewBindings.findChildViewById(rootView, id);
      if (allChekbox == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_go_to_pay;
      TextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a LinearLayout.
      return new ActivityShoppingcarBinding((LinearLayout) rootView, allChekbox, listView,
          tvGoToPay, tvTotalPrice);
    }
    // id still holds the failed lookup's id here, since every break happens right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
