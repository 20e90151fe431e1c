/*
 * Wraps an inflated layout so callers get its named child views (TextViews, LinearLayouts, one
 * RelativeLayout and one NoScrollListView) as typed, non-null fields instead of calling
 * findViewById themselves. Callers either let one of the inflate methods build the layout, or hand
 * an already inflated root to bind. Both routes end in bind, which looks up every required child
 * in a fixed order. It stops and throws at the first one that is absent; otherwise it passes them
 * all to the private constructor. The object keeps no state beyond these final references, so it
 * stays tied to the one view tree it was bound to.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.NoScrollListView;

/**
 * Instances come only from bind, so every public field below refers to a real view found inside
 * the tree returned by getRoot.
 */
public final class ActivityAllOrderDetialBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the supplied root to LinearLayout, so a layout whose top
   * element is another type fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout couponLay;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView defaultAddress;

  @NonNull
  public final LinearLayout invoiceInfo;

  @NonNull
  public final LinearLayout invoiceLay;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTitleType;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final NoScrollListView listview;

  @NonNull
  public final TextView lookinvoice;

  @NonNull
  public final TextView memberInvoiceTitle;

  @NonNull
  public final TextView modify1;

  @NonNull
  public final TextView modify2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final LinearLayout payTimeLay;

  @NonNull
  public final TextView payType;

  @NonNull
  public final LinearLayout payTypeLay;

  @NonNull
  public final TextView pickTime;

  @NonNull
  public final LinearLayout pickUpInfo;

  @NonNull
  public final TextView promotionPrice;

  @NonNull
  public final TextView shippingPrice;

  /**
   * The only RelativeLayout binding here; changing that element's type in the layout means
   * changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout shoppingcar;

  @NonNull
  public final LinearLayout stateBg;

  @NonNull
  public final TextView taxNum;

  @NonNull
  public final LinearLayout taxNumLay;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView yfje;

  /**
   * Takes the root plus one argument per field in declaration order; being private, it relies on
   * bind having already rejected every null, so it checks nothing itself.
   */
  private ActivityAllOrderDetialBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressInfo, @NonNull LinearLayout addressLay, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView copy, @NonNull TextView coupon,
      @NonNull LinearLayout couponLay, @NonNull TextView createTime,
      @NonNull TextView defaultAddress, @NonNull LinearLayout invoiceInfo,
      @NonNull LinearLayout invoiceLay, @NonNull TextView invoiceName,
      @NonNull TextView invoiceTitleType, @NonNull TextView invoiceType,
      @NonNull NoScrollListView listview, @NonNull TextView lookinvoice,
      @NonNull TextView memberInvoiceTitle, @NonNull TextView modify1, @NonNull TextView modify2,
      @NonNull TextView name, @NonNull TextView orderNum, @NonNull TextView orderState,
      @NonNull TextView payPrice, @NonNull TextView payTime, @NonNull LinearLayout payTimeLay,
      @NonNull TextView payType, @NonNull LinearLayout payTypeLay, @NonNull TextView pickTime,
      @NonNull LinearLayout pickUpInfo, @NonNull TextView promotionPrice,
      @NonNull TextView shippingPrice, @NonNull RelativeLayout shoppingcar,
      @NonNull LinearLayout stateBg, @NonNull TextView taxNum, @NonNull LinearLayout taxNumLay,
      @NonNull TextView totalPrice, @NonNull TextView yfje) {
    this.rootView = rootView;
    this.address = address;
    this.addressInfo = addressInfo;
    this.addressLay = addressLay;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.copy = copy;
    this.coupon = coupon;
    this.couponLay = couponLay;
    this.createTime = createTime;
    this.defaultAddress = defaultAddress;
    this.invoiceInfo = invoiceInfo;
    this.invoiceLay = invoiceLay;
    this.invoiceName = invoiceName;
    this.invoiceTitleType = invoiceTitleType;
    this.invoiceType = invoiceType;
    this.listview = listview;
    this.lookinvoice = lookinvoice;
    this.memberInvoiceTitle = memberInvoiceTitle;
    this.modify1 = modify1;
    this.modify2 = modify2;
    this.name = name;
    this.orderNum = orderNum;
    this.orderState = orderState;
    this.payPrice = payPrice;
    this.payTime = payTime;
    this.payTimeLay = payTimeLay;
    this.payType = payType;
    this.payTypeLay = payTypeLay;
    this.pickTime = pickTime;
    this.pickUpInfo = pickUpInfo;
    this.promotionPrice = promotionPrice;
    this.shippingPrice = shippingPrice;
    this.shoppingcar = shoppingcar;
    this.stateBg = stateBg;
    this.taxNum = taxNum;
    this.taxNumLay = taxNumLay;
    this.totalPrice = totalPrice;
    this.yfje = yfje;
  }

  /**
   * Returns the exact view that bind received, so attaching or detaching it moves every bound
   * child view with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build layout
   * params from until the view is attached somewhere later.
   */
  @NonNull
  public static ActivityAllOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params from it even though attachment is
   * deferred. When attachToParent is true the root is added with parent.addView, so parent must
   * then be non-null or a NullPointerException follows. When it is false, the caller decides where
   * the returned root goes.
   */
  @NonNull
  public static ActivityAllOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater returns this layout's own
    // root rather than parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.activity_all_order_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes the resource id into id before searching, so when a search returns null and
   * control breaks out of the labeled block, id still names the view that was not found. Only the
   * first absent view is reported: if both couponLay and taxNum were missing, the search order
   * makes couponLay the one named in the exception.
   */
  @NonNull
  public static ActivityAllOrderDetialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.soldario.technology.R.id.address;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.addressInfo;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.addressLay;
      LinearLayout addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.couponLay;
      LinearLayout couponLay = ViewBindings.findChildViewById(rootView, id);
      if (couponLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // The layout id default_address becomes the camel-case field defaultAddress; the same rule
      // turns payTime_lay into payTimeLay and payType_lay into payTypeLay further down.
      id = com.soldario.technology.R.id.default_address;
      TextView defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.invoiceInfo;
      LinearLayout invoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.invoiceLay;
      LinearLayout invoiceLay = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.invoiceName;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.invoiceTitleType;
      TextView invoiceTitleType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.invoiceType;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.listview;
      // The generic lookup casts to the local's declared type, so an element with this id that is
      // not a NoScrollListView fails here with a ClassCastException, not with the missing-view
      // error.
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lookinvoice;
      TextView lookinvoice = ViewBindings.findChildViewById(rootView, id);
      if (lookinvoice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.memberInvoiceTitle;
      TextView memberInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberInvoiceTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.modify1;
      TextView modify1 = ViewBindings.findChildViewById(rootView, id);
      if (modify1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.modify2;
      TextView modify2 = ViewBindings.findChildViewById(rootView, id);
      if (modify2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.orderState;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.payTime_lay;
      LinearLayout payTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (payTimeLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.payType_lay;
      LinearLayout payTypeLay = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.pickTime;
      TextView pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.pickUpInfo;
      LinearLayout pickUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickUpInfo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.promotionPrice;
      TextView promotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (promotionPrice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shippingPrice;
      TextView shippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingPrice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shoppingcar;
      RelativeLayout shoppingcar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcar == null) {
        break missingId;
      }

      // This id is read from com.welsatix.app.R, the R class imported at the top, while the other
      // lookups read com.soldario.technology.R; whichever class supplies it, the id still has to
      // match an element inside this layout or bind stops here.
      id = R.id.stateBg;
      LinearLayout stateBg = ViewBindings.findChildViewById(rootView, id);
      if (stateBg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.taxNum;
      TextView taxNum = ViewBindings.findChildViewById(rootView, id);
      if (taxNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.taxNumLay;
      LinearLayout taxNumLay = ViewBindings.findChildViewById(rootView, id);
      if (taxNumLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only when this one succeeds too, so
      // arriving there means every required view was found.
      id = com.soldario.technology.R.id.yfje;
      TextView yfje = ViewBindings.findChildViewById(rootView, id);
      if (yfje == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, matching the type getRoot
      // declares.
      return new ActivityAllOrderDetialBinding((LinearLayout) rootView, address, addressInfo,
          addressLay, btn1, btn2, copy, coupon, couponLay, createTime, defaultAddress, invoiceInfo,
          invoiceLay, invoiceName, invoiceTitleType, invoiceType, listview, lookinvoice,
          memberInvoiceTitle, modify1, modify2, name, orderNum, orderState, payPrice, payTime,
          payTimeLay, payType, payTypeLay, pickTime, pickUpInfo, promotionPrice, shippingPrice,
          shoppingcar, stateBg, taxNum, taxNumLay, totalPrice, yfje);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the package:type/entry form, for a missing yfje a name ending in id/yfje, which is
    // appended to the message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
