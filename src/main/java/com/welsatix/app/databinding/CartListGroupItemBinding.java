/*
 * Exposes the check box, top bar text and shop name text of the cart_list_group_item layout.
 * inflate inflates the layout and passes it to bind. bind resolves the three children in order and
 * throws, naming the id, at the first one it can't find. getRoot returns the LinearLayout root.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class CartListGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView itemGroupTopbar;

  @NonNull
  public final TextView shopName;

  private CartListGroupItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView itemGroupTopbar, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemGroupTopbar = itemGroupTopbar;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches the view itself. Attaching happens by hand below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the three lookups exits the block with id pointing at that view, which
    // the exception message then names.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_group_topbar;
      TextView itemGroupTopbar = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupTopbar == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a LinearLayout for this cast to
      // succeed.
      return new CartListGroupItemBinding((LinearLayout) rootView, checkBox, itemGroupTopbar,
          shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
