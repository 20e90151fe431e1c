/*
 * Holds typed references to the ten required child views of R.layout.layout_content_view, under a
 * RelativeLayout root. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind looks up each child by id in a fixed order and builds the
 * instance only when all ten are found, so a returned binding never holds a null field. The first
 * id that is not found is reported by its resource name in a NullPointerException.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duanc.app.shopcart.AddMinusView;
import com.google.android.flexbox.FlexboxLayout;
import com.welsatix.app.R;

public final class LayoutContentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddMinusView add;

  @NonNull
  public final Button buy;

  @NonNull
  public final TextView color;

  @NonNull
  public final LinearLayout countLay;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final ImageView imageGood;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView selectColor;

  @NonNull
  public final TextView stock;

  private LayoutContentViewBinding(@NonNull RelativeLayout rootView, @NonNull AddMinusView add,
      @NonNull Button buy, @NonNull TextView color, @NonNull LinearLayout countLay,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView icCancel,
      @NonNull ImageView imageGood, @NonNull TextView price, @NonNull TextView selectColor,
      @NonNull TextView stock) {
    this.rootView = rootView;
    this.add = add;
    this.buy = buy;
    this.color = color;
    this.countLay = countLay;
    this.flexboxLayout = flexboxLayout;
    this.icCancel = icCancel;
    this.imageGood = imageGood;
    this.price = price;
    this.selectColor = selectColor;
    this.stock = stock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and is not attached;
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs;
    // parent only supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before every lookup, so after any break it still
    // names the view that was not found. For example, if buy is absent, id equals R.id.buy and the
    // message carries that id's resource name.
    int id;
    missingId: {
      id = R.id.add;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class fails with ClassCastException instead of breaking
      // out.
      AddMinusView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // This id comes from com.soldario.technology.R, not this package's R, and the layout must use
      // that same id.
      id = com.soldario.technology.R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.count_lay;
      LinearLayout countLay = ViewBindings.findChildViewById(rootView, id);
      if (countLay == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.image_good;
      ImageView imageGood = ViewBindings.findChildViewById(rootView, id);
      if (imageGood == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selectColor;
      TextView selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      return new LayoutContentViewBinding((RelativeLayout) rootView, add, buy, color, countLay,
          flexboxLayout, icCancel, imageGood, price, selectColor, stock);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
