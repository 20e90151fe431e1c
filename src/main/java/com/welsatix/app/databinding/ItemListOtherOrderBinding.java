/*
 * Binds a LinearLayout-rooted order row holding an image and six TextViews, each reachable through
 * a final field. The two inflate overloads create the row and pass it to bind, which resolves the
 * seven ids one after another and constructs the binding only if none is missing; a missing one
 * ends in a NullPointerException carrying its resource name.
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

public final class ItemListOtherOrderBinding implements ViewBinding {
  /**
   * The row's top view, handed back by getRoot for placing the row in a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTime;

  private ItemListOtherOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView ivAdapterListPic, @NonNull TextView money, @NonNull TextView orderNum,
      @NonNull TextView orderType, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsTime) {
    this.rootView = rootView;
    this.count = count;
    this.ivAdapterListPic = ivAdapterListPic;
    this.money = money;
    this.orderNum = orderNum;
    this.orderType = orderType;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTime = tvGoodsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOtherOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; the row is added to it afterwards
   * when attachToParent is set, which requires parent to be non-null.
   */
  @NonNull
  public static ItemListOtherOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_other_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOtherOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in field order, count first and tvGoodsTime last; with only tvGoodsTime
    // absent, all six earlier finds succeed and the error names the tv_goods_time resource.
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

      id = com.soldario.technology.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_time;
      TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      // All seven locals are non-null at this point; the cast requires the root to be a
      // LinearLayout.
      return new ItemListOtherOrderBinding((LinearLayout) rootView, count, ivAdapterListPic, money,
          orderNum, orderType, tvGoodsName, tvGoodsTime);
    }
    // The int id still holds the failed lookup's value, so getResourceName reports that view; an
    // id unknown to the resources would make this call throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
