/*
 * Gives typed access to a LinearLayout root and thirteen required children: nine TextViews, three
 * LinearLayouts and one ImageView. Callers either inflate the layout, optionally adding it to a
 * parent, or hand an already inflated root to bind. Both routes end in bind, which checks every
 * child in a fixed order and builds the instance only when all are found. The fields are final and
 * set once in the private constructor, so a binding keeps pointing at the view tree it was made
 * from.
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

public final class ActivityRedeemNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final LinearLayout couponLay;

  @NonNull
  public final TextView defaultAddress;

  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView normal;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of these fields is null.
   */
  private ActivityRedeemNowBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressInfo, @NonNull LinearLayout addressLay,
      @NonNull LinearLayout couponLay, @NonNull TextView defaultAddress,
      @NonNull TextView deliveryType, @NonNull ImageView ivAdapterListPic, @NonNull TextView name,
      @NonNull TextView normal, @NonNull TextView shippingPrice, @NonNull TextView submit,
      @NonNull TextView tvCount, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.address = address;
    this.addressInfo = addressInfo;
    this.addressLay = addressLay;
    this.couponLay = couponLay;
    this.defaultAddress = defaultAddress;
    this.deliveryType = deliveryType;
    this.ivAdapterListPic = ivAdapterListPic;
    this.name = name;
    this.normal = normal;
    this.shippingPrice = shippingPrice;
    this.submit = submit;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemNowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. Root-level layout
    // attributes in the XML are therefore not applied, and the view stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself, which bind needs,
    // instead of the parent. Attachment is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_redeem_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemNowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first absent view. If both address and submit
    // were missing, only address would be named, because the break happens before submit is
    // searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressInfo;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.addressLay;
      LinearLayout addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.couponLay;
      LinearLayout couponLay = ViewBindings.findChildViewById(rootView, id);
      if (couponLay == null) {
        break missingId;
      }

      id = R.id.default_address;
      TextView defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.deliveryType;
      TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.iv_adapter_list_pic;
      ImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterListPic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.shippingPrice;
      TextView shippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingPrice == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all children were found.
      return new ActivityRedeemNowBinding((LinearLayout) rootView, address, addressInfo, addressLay,
          couponLay, defaultAddress, deliveryType, ivAdapterListPic, name, normal, shippingPrice,
          submit, tvCount, tvGoodsName);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the exact id
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
