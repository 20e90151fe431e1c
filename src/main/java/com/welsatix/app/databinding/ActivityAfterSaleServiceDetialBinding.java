/*
 * Binds an inflated layout to fifteen required child views, among them editable fields, text
 * views, an image, a grid and a button, all held in final public fields beside the LinearLayout
 * root. inflate builds the tree and passes it to bind. bind searches the descendants for each id
 * in a fixed order and either calls the private constructor with every view it found or throws at
 * the first absent one. Callers then read and write the views through the fields for as long as
 * the layout lives.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.NoScrollGridView;

public final class ActivityAfterSaleServiceDetialBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the top view to LinearLayout, so the layout must start with
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final EditText deliveryCompany;

  @NonNull
  public final EditText deliverySn;

  @NonNull
  public final TextView description;

  @NonNull
  public final NoScrollGridView gridview;

  /**
   * Found by its own id below the root, so it is a different view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noPic;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView refundSn;

  @NonNull
  public final TextView state;

  @NonNull
  public final Button submit;

  /**
   * Takes the root and the fifteen child views in the same order bind finds them. bind is the only
   * caller, so no argument is ever null.
   */
  private ActivityAfterSaleServiceDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView createTime,
      @NonNull EditText deliveryCompany, @NonNull EditText deliverySn,
      @NonNull TextView description, @NonNull NoScrollGridView gridview,
      @NonNull LinearLayout lay, @NonNull TextView name, @NonNull TextView noPic,
      @NonNull TextView phone, @NonNull ImageView pic, @NonNull TextView reason,
      @NonNull TextView refundSn, @NonNull TextView state, @NonNull Button submit) {
    this.rootView = rootView;
    this.address = address;
    this.createTime = createTime;
    this.deliveryCompany = deliveryCompany;
    this.deliverySn = deliverySn;
    this.description = description;
    this.gridview = gridview;
    this.lay = lay;
    this.name = name;
    this.noPic = noPic;
    this.phone = phone;
    this.pic = pic;
    this.reason = reason;
    this.refundSn = refundSn;
    this.state = state;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleServiceDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleServiceDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent then only shapes layout parameters, and
    // attachToParent true calls addView itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_after_sale_service_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleServiceDetialBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed. For
    // example, if the first six views resolve and lay does not, the seventh break fires and the
    // exception names lay.
    missingId: {
      id = com.soldario.technology.R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.deliveryCompany;
      EditText deliveryCompany = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompany == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.deliverySn;
      EditText deliverySn = ViewBindings.findChildViewById(rootView, id);
      if (deliverySn == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.gridview;
      // The generic result of findChildViewById is cast on assignment. A view of another class
      // under this id therefore throws ClassCastException here instead of reaching the missingId
      // break.
      NoScrollGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.noPic;
      TextView noPic = ViewBindings.findChildViewById(rootView, id);
      if (noPic == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refundSn;
      TextView refundSn = ViewBindings.findChildViewById(rootView, id);
      if (refundSn == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views.
      return new ActivityAfterSaleServiceDetialBinding((LinearLayout) rootView, address,
          createTime, deliveryCompany, deliverySn, description, gridview, lay, name, noPic, phone,
          pic, reason, refundSn, state, submit);
    }
    // The numeric id is turned into its package:type/name form so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
