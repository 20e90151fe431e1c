/*
 * Holds typed references to the views of the activity_shop_user_info layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id, stores it in a final field and returns the binding.
 * bind can also be called directly on a tree inflated elsewhere. A tree lacking any of the
 * thirteen listed ids fails with a NullPointerException that names the first absent id.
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

public final class ActivityShopUserInfoBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and reached only through getRoot. bind casts it to
   * LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout aftersale;

  @NonNull
  public final LinearLayout invoice;

  @NonNull
  public final LinearLayout myevaluate;

  /**
   * myorder is a TextView, while most neighbouring entries are LinearLayout rows. If a view under
   * this id has another class, bind fails with a ClassCastException, so changing the view's class
   * in the layout means changing this field's type too.
   */
  @NonNull
  public final TextView myorder;

  @NonNull
  public final LinearLayout myorderAll;

  @NonNull
  public final LinearLayout otherOrder;

  @NonNull
  public final LinearLayout servicecentre;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView waitEvaluate;

  @NonNull
  public final TextView waitPay;

  @NonNull
  public final TextView waitReceiving;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityShopUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout address,
      @NonNull LinearLayout aftersale, @NonNull LinearLayout invoice,
      @NonNull LinearLayout myevaluate, @NonNull TextView myorder,
      @NonNull LinearLayout myorderAll, @NonNull LinearLayout otherOrder,
      @NonNull LinearLayout servicecentre, @NonNull ImageView userHead,
      @NonNull TextView userName, @NonNull TextView waitEvaluate, @NonNull TextView waitPay,
      @NonNull TextView waitReceiving) {
    this.rootView = rootView;
    this.address = address;
    this.aftersale = aftersale;
    this.invoice = invoice;
    this.myevaluate = myevaluate;
    this.myorder = myorder;
    this.myorderAll = myorderAll;
    this.otherOrder = otherOrder;
    this.servicecentre = servicecentre;
    this.userHead = userHead;
    this.userName = userName;
    this.waitEvaluate = waitEvaluate;
    this.waitPay = waitPay;
    this.waitReceiving = waitReceiving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityShopUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. Attaching is
    // always left to the addView below, so this returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_shop_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopUserInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed, and the error message can name it.
    int id;
    // The lookups below run in order, and the first null result breaks out. For example, if
    // address is found but aftersale is not, id holds aftersale's id and every later lookup is
    // skipped.
    missingId: {
      // The ids for this layout are read from com.soldario.technology.R, while the layout itself
      // is inflated from the app's own R. Only the integer values must match.
      id = com.soldario.technology.R.id.address;
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.aftersale;
      LinearLayout aftersale = ViewBindings.findChildViewById(rootView, id);
      if (aftersale == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.invoice;
      LinearLayout invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.myevaluate;
      LinearLayout myevaluate = ViewBindings.findChildViewById(rootView, id);
      if (myevaluate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.myorder;
      TextView myorder = ViewBindings.findChildViewById(rootView, id);
      if (myorder == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.myorder_all;
      LinearLayout myorderAll = ViewBindings.findChildViewById(rootView, id);
      if (myorderAll == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.otherOrder;
      LinearLayout otherOrder = ViewBindings.findChildViewById(rootView, id);
      if (otherOrder == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.servicecentre;
      LinearLayout servicecentre = ViewBindings.findChildViewById(rootView, id);
      if (servicecentre == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wait_evaluate;
      TextView waitEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (waitEvaluate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wait_pay;
      TextView waitPay = ViewBindings.findChildViewById(rootView, id);
      if (waitPay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wait_receiving;
      TextView waitReceiving = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiving == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws a ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityShopUserInfoBinding((LinearLayout) rootView, address, aftersale, invoice,
          myevaluate, myorder, myorderAll, otherOrder, servicecentre, userHead, userName,
          waitEvaluate, waitPay, waitReceiving);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/aftersale".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
