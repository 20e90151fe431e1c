/*
 * Binds a shop list item: a LinearLayout root with five children, the pic ImageView and four
 * TextViews (originalPrice, price, qi, shopName). inflate builds the tree from list_item_shop and
 * passes its root to bind, which looks each child up by id in that order and builds the holder
 * only when all are found. A missing child ends in NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ListItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qi;

  @NonNull
  public final TextView shopName;

  private ListItemShopBinding(@NonNull LinearLayout rootView, @NonNull TextView originalPrice,
      @NonNull ImageView pic, @NonNull TextView price, @NonNull TextView qi,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.pic = pic;
    this.price = price;
    this.qi = qi;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own top view; parent, when given, only
    // shapes its layout params until the optional addView below.
    View root = inflater.inflate(R.layout.list_item_shop, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if pic is absent the block exits after two lookups and the message names pic's id, whether
    // or not price, qi or shopName exist.
    missingId: {
      id = com.soldario.technology.R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // qi and shop_name come from this app's R, while the first three ids come from
      // com.soldario.technology.R. Each must match the layout.
      id = R.id.qi;
      TextView qi = ViewBindings.findChildViewById(rootView, id);
      if (qi == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new ListItemShopBinding((LinearLayout) rootView, originalPrice, pic, price, qi,
          shopName);
    }
    // Turns the id left by the failed lookup into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
