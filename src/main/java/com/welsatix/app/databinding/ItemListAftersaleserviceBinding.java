/*
 * Binds the after-sale service list item, a LinearLayout with one image view and eight text views,
 * to public final fields. Both inflate overloads inflate the same layout and hand its root to
 * bind. bind resolves the nine children in field order and either returns a holder or throws
 * NullPointerException naming the first absent ID. Instances hold no state beyond these final view
 * references.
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

public final class ItemListAftersaleserviceBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it with its concrete LinearLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView detial;

  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemListAftersaleserviceBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView createTime, @NonNull TextView detial, @NonNull ImageView ivAdapterListPic,
      @NonNull TextView orderNum, @NonNull TextView orderType, @NonNull TextView tvGoodsColor,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.count = count;
    this.createTime = createTime;
    this.detial = detial;
    this.ivAdapterListPic = ivAdapterListPic;
    this.orderNum = orderNum;
    this.orderType = orderType;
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
  public static ItemListAftersaleserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAftersaleserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the item root itself; parent,
    // when given, still supplies layout parameters. When attachToParent is true, parent must not
    // be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_list_aftersaleservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemListAftersaleserviceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Checks go in the order of the fields. Only the first missing ID is reported, so a layout
    // lacking several views names just the earliest. IDs are taken from both the app R and
    // com.soldario.technology.R; a lookup finds a view only if its constant equals the layout's ID.
    missingId: {
      id = com.soldario.technology.R.id.count;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // ID, which is what the break checks rely on.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.detial;
      TextView detial = ViewBindings.findChildViewById(rootView, id);
      if (detial == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_adapter_list_pic;
      ImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterListPic == null) {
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

      // Reached only when all nine lookups succeed; the cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemListAftersaleserviceBinding((LinearLayout) rootView, count, createTime, detial,
          ivAdapterListPic, orderNum, orderType, tvGoodsColor, tvGoodsName, tvGoodsPrice);
    }
    // Example: if count and createTime are found but detial is not, id still holds R.id.detial
    // here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resources or state exception, when a layout lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
