/*
 * Binds the item_list_shop layout to a holder of seven typed child views under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind, which looks up each child
 * by id in declaration order. On the first failed lookup, bind throws a NullPointerException
 * carrying that id's resource name. All fields are final and set once by the private constructor.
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

public final class ItemListShopBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivAdapterListPic;

  /**
   * Checked third in bind. A layout without it fails even if every later child is present, because
   * the scan stops there.
   */
  @NonNull
  public final TextView refundSuccess;

  @NonNull
  public final TextView returnGoods;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Called only from bind, after every lookup returned a non-null view.
   */
  private ItemListShopBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView ivAdapterListPic, @NonNull TextView refundSuccess,
      @NonNull TextView returnGoods, @NonNull TextView tvGoodsColor, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.count = count;
    this.ivAdapterListPic = ivAdapterListPic;
    this.refundSuccess = refundSuccess;
    this.returnGoods = returnGoods;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the step below
    // instead of inside inflate.
    View root = inflater.inflate(R.layout.item_list_shop, parent, false);
    // When this is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListShopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example trace: count and ivAdapterListPic are found and refundSuccess is not. id then holds
    // the refundSuccess id when the break happens, so the message names refundSuccess and no later
    // child is examined.
    missingId: {
      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_adapter_list_pic;
      ImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterListPic == null) {
        break missingId;
      }

      id = R.id.refundSuccess;
      TextView refundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (refundSuccess == null) {
        break missingId;
      }

      id = R.id.return_goods;
      TextView returnGoods = ViewBindings.findChildViewById(rootView, id);
      if (returnGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_color;
      TextView tvGoodsColor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsColor == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemListShopBinding((LinearLayout) rootView, count, ivAdapterListPic, refundSuccess,
          returnGoods, tvGoodsColor, tvGoodsName, tvGoodsPrice);
    }
    // Converts the id held at the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
