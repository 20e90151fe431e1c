/*
 * Binds an invoice-manager list item whose fields match the choose-invoice item's: a check box,
 * delete and edit image views, and five text views under a LinearLayout root. inflate builds the
 * view tree and calls bind, which resolves the eight children in field order. If all are present,
 * bind returns a holder of final references. Otherwise it throws NullPointerException naming the
 * first ID not found.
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

public final class ItemListChooseInvoicemanagerBinding implements ViewBinding {
  /**
   * Stored for getRoot and cast from the View given to bind, so a root that is not a LinearLayout
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView defaultInvoice;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTitleType;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView taxNum;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private ItemListChooseInvoicemanagerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView defaultInvoice, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView invoiceName,
      @NonNull TextView invoiceTitleType, @NonNull TextView invoiceType,
      @NonNull TextView taxNum) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.defaultInvoice = defaultInvoice;
    this.delete = delete;
    this.edit = edit;
    this.invoiceName = invoiceName;
    this.invoiceTitleType = invoiceTitleType;
    this.invoiceType = invoiceType;
    this.taxNum = taxNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChooseInvoicemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChooseInvoicemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the item root that
    // bind needs; parent only provides layout parameters.
    View root = inflater.inflate(R.layout.item_list_choose_invoicemanager, parent, false);
    if (attachToParent) {
      // Called on parent only when attachToParent is true, so parent must be non-null in that
      // case. The attach happens before bind, so a failing bind leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChooseInvoicemanagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Lookups follow field order and stop at the first missing view, so only that ID shows up in
    // the error. check_box and default_invoice come from the app R, the others from
    // com.soldario.technology.R.
    missingId: {
      // Each lookup yields null instead of throwing when rootView has no child with this ID; only
      // the null check below turns that into a failure.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.default_invoice;
      TextView defaultInvoice = ViewBindings.findChildViewById(rootView, id);
      if (defaultInvoice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = com.soldario.technology.R.id.taxNum;
      TextView taxNum = ViewBindings.findChildViewById(rootView, id);
      if (taxNum == null) {
        break missingId;
      }

      // Reached once all eight views are non-null; the cast to LinearLayout throws
      // ClassCastException for any other root.
      return new ItemListChooseInvoicemanagerBinding((LinearLayout) rootView, checkBox,
          defaultInvoice, delete, edit, invoiceName, invoiceTitleType, invoiceType, taxNum);
    }
    // Example: if delete is present but edit is absent, the block is left with id equal to
    // com.soldario.technology.R.id.edit, and getResourceName turns that ID into the text of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
