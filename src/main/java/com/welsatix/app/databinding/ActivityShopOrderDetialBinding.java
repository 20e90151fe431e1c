/*
 * Binds the shop order detail layout, whose root is a LinearLayout, to twenty-seven typed fields:
 * text views, linear layouts, a list, a relative layout, tabs and two check boxes. inflate creates
 * the layout and hands its root to bind, or bind can be called on an existing tree. bind looks up
 * every child by id in a fixed sequence and throws on the first one absent, naming it, so a
 * returned binding has no null field. The fields are final and set once by the private
 * constructor, and the binding only holds views; it sets no text or state on them.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.NoScrollListView;

public final class ActivityShopOrderDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout couponLay;

  @NonNull
  public final TextView createOrder;

  @NonNull
  public final TextView defaultAddress;

  @NonNull
  public final TextView defaultInvoice;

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
  public final TextView memberInvoiceTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView normal;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView promotionPrice;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final RelativeLayout shoppingcar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView taxNum;

  @NonNull
  public final TextView totalPrice;

  /**
   * wxCk and zfbCk are two separate CheckBox fields; nothing in this binding links their checked
   * states, so any rule that only one is checked must be kept by the code that uses them.
   */
  @NonNull
  public final CheckBox wxCk;

  @NonNull
  public final TextView yfje;

  @NonNull
  public final CheckBox zfbCk;

  /**
   * Private, so instances come only from bind, which passes only non-null views. Parameter order
   * must match the argument list in bind: most parameters are TextViews, so swapping two would
   * still compile and silently wire one field to another view.
   */
  private ActivityShopOrderDetialBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressInfo, @NonNull LinearLayout addressLay, @NonNull TextView coupon,
      @NonNull LinearLayout couponLay, @NonNull TextView createOrder,
      @NonNull TextView defaultAddress, @NonNull TextView defaultInvoice,
      @NonNull LinearLayout invoiceInfo, @NonNull LinearLayout invoiceLay,
      @NonNull TextView invoiceName, @NonNull TextView invoiceTitleType,
      @NonNull TextView invoiceType, @NonNull NoScrollListView listview,
      @NonNull TextView memberInvoiceTitle, @NonNull TextView name, @NonNull TextView normal,
      @NonNull TextView payPrice, @NonNull TextView promotionPrice, @NonNull TextView shippingPrice,
      @NonNull RelativeLayout shoppingcar, @NonNull TabLayout tabs, @NonNull TextView taxNum,
      @NonNull TextView totalPrice, @NonNull CheckBox wxCk, @NonNull TextView yfje,
      @NonNull CheckBox zfbCk) {
    this.rootView = rootView;
    this.address = address;
    this.addressInfo = addressInfo;
    this.addressLay = addressLay;
    this.coupon = coupon;
    this.couponLay = couponLay;
    this.createOrder = createOrder;
    this.defaultAddress = defaultAddress;
    this.defaultInvoice = defaultInvoice;
    this.invoiceInfo = invoiceInfo;
    this.invoiceLay = invoiceLay;
    this.invoiceName = invoiceName;
    this.invoiceTitleType = invoiceTitleType;
    this.invoiceType = invoiceType;
    this.listview = listview;
    this.memberInvoiceTitle = memberInvoiceTitle;
    this.name = name;
    this.normal = normal;
    this.payPrice = payPrice;
    this.promotionPrice = promotionPrice;
    this.shippingPrice = shippingPrice;
    this.shoppingcar = shoppingcar;
    this.tabs = tabs;
    this.taxNum = taxNum;
    this.totalPrice = totalPrice;
    this.wxCk = wxCk;
    this.yfje = yfje;
    this.zfbCk = zfbCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater.inflate would return the
    // parent and bind would search the parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_shop_order_detial, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderDetialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // Twenty-seven lookups run in sequence; the first null breaks out of this block, so the
    // remaining lookups and the constructor are skipped.
    missingId: {
      id = com.soldario.technology.R.id.address;
      // findChildViewById casts its result to the assignment's type, so a view of another class
      // under this id throws ClassCastException rather than giving null.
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

      id = com.soldario.technology.R.id.createOrder;
      TextView createOrder = ViewBindings.findChildViewById(rootView, id);
      if (createOrder == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.default_address;
      TextView defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      // This id is read from the imported R class while most others come from another package's R
      // class; findChildViewById only compares the int value within rootView's tree.
      id = R.id.default_invoice;
      TextView defaultInvoice = ViewBindings.findChildViewById(rootView, id);
      if (defaultInvoice == null) {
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
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.memberInvoiceTitle;
      TextView memberInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberInvoiceTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Read from yet another R class; as with the rest, only its int value decides which child is
      // found.
      id = cn.jzvd.R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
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

      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.taxNum;
      TextView taxNum = ViewBindings.findChildViewById(rootView, id);
      if (taxNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wx_ck;
      CheckBox wxCk = ViewBindings.findChildViewById(rootView, id);
      if (wxCk == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.yfje;
      TextView yfje = ViewBindings.findChildViewById(rootView, id);
      if (yfje == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.zfb_ck;
      CheckBox zfbCk = ViewBindings.findChildViewById(rootView, id);
      if (zfbCk == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityShopOrderDetialBinding((LinearLayout) rootView, address, addressInfo,
          addressLay, coupon, couponLay, createOrder, defaultAddress, defaultInvoice, invoiceInfo,
          invoiceLay, invoiceName, invoiceTitleType, invoiceType, listview, memberInvoiceTitle,
          name, normal, payPrice, promotionPrice, shippingPrice, shoppingcar, tabs, taxNum,
          totalPrice, wxCk, yfje, zfbCk);
    }
    // Only reached by a break, with id set to the failed lookup: if every view but coupon exists,
    // the first four checks pass, id holds the coupon value, and the message ends with id/coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate passes it to its caller without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
