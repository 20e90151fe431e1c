/*
 * Binds the item_list_shop2 layout to a holder with six typed child views under a LinearLayout
 * root. Either inflate overload creates the tree and routes it through bind. bind resolves each
 * child by id in declaration order and throws a NullPointerException naming the first id that
 * resolves to nothing.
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

public final class ItemListShop2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * The only ImageView here. Because findChildViewById is generic, a view of another class under
   * this id fails with ClassCastException at the assignment in bind, not inside the lookup.
   */
  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final TextView returnGoods;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemListShop2Binding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView ivAdapterListPic, @NonNull TextView returnGoods,
      @NonNull TextView tvGoodsColor, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.count = count;
    this.ivAdapterListPic = ivAdapterListPic;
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
  public static ItemListShop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is added by hand below, so bind sees the inflated
    // root itself in both cases.
    View root = inflater.inflate(R.layout.item_list_shop2, parent, false);
    // Needs a non-null parent when true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListShop2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Scanning stops at the first missing view. If count is found and ivAdapterListPic is missing,
    // id holds the ivAdapterListPic id at the break, and the exception names that view.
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

      // Built only when all six children were found. The cast fails with ClassCastException if the
      // given view's root is not a LinearLayout.
      return new ItemListShop2Binding((LinearLayout) rootView, count, ivAdapterListPic, returnGoods,
          tvGoodsColor, tvGoodsName, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
