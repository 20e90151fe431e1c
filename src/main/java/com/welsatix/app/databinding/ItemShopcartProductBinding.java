/*
 * Gives typed access to the nine child views of the item_shopcart_product layout: a CheckBox, an
 * image, and seven TextViews. inflate builds the layout and then calls bind, which finds each
 * child by id in a fixed order and constructs the binding only when none is missing. A missing
 * child ends bind with a NullPointerException carrying that view's resource name. Fields are final
 * and set once in the private constructor, so a binding always reflects the views it was built
 * from.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

/**
 * Every public field is final and annotated non-null, and bind guarantees this by refusing to
 * construct when any lookup fails.
 */
public final class ItemShopcartProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView ygdsj;

  /**
   * Only bind calls this, after checking each argument; the arguments are stored as given, in the
   * same order as the fields.
   */
  private ItemShopcartProductBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivAdapterListPic, @NonNull TextView tvAdd,
      @NonNull TextView tvGoodsColor, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvNum, @NonNull TextView tvReduce,
      @NonNull TextView ygdsj) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivAdapterListPic = ivAdapterListPic;
    this.tvAdd = tvAdd;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNum = tvNum;
    this.tvReduce = tvReduce;
    this.ygdsj = ygdsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching, leaving the
   * returned root detached.
   */
  @NonNull
  public static ItemShopcartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true while passing a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ItemShopcartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for the attach flag; attaching, when requested, happens by a
    // separate addView so bind still receives the item root rather than parent.
    View root = inflater.inflate(R.layout.item_shopcart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view; the lookups run in the order written, so with check_box
   * and tv_num both absent the message names check_box.
   */
  @NonNull
  public static ItemShopcartProductBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The first lookup sets id before searching; every later step does the same, so a break
      // leaves id pointing at the view that was not found.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This id and tv_goods_name are taken from com.soldario.technology.R. Each is found only when
      // its value equals the id in this layout.
      id = com.soldario.technology.R.id.iv_adapter_list_pic;
      ImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterListPic == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.ygdsj;
      TextView ygdsj = ViewBindings.findChildViewById(rootView, id);
      if (ygdsj == null) {
        break missingId;
      }

      // Runs only if all nine lookups succeeded; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemShopcartProductBinding((LinearLayout) rootView, checkBox, ivAdapterListPic,
          tvAdd, tvGoodsColor, tvGoodsName, tvGoodsPrice, tvNum, tvReduce, ygdsj);
    }
    // The numeric id is turned into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
