/*
 * Binds an invoice list item to public final fields: a LinearLayout with a check box, delete and
 * edit image views, and five text views. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the eight children in field order and builds the holder only when
 * all are present. Otherwise it throws NullPointerException carrying the resource name of the
 * first missing ID. The resulting object only holds view references and does no further work.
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

public final class ItemListChooseInvoiceBinding implements ViewBinding {
  /**
   * The item root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the private constructor, so a holder always
   * refers to the views of a single inflated item.
   */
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

  private ItemListChooseInvoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView defaultInvoice, @NonNull ImageView delete, @NonNull ImageView edit,
      @NonNull TextView invoiceName, @NonNull TextView invoiceTitleType,
      @NonNull TextView invoiceType, @NonNull TextView taxNum) {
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
  public static ItemListChooseInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so nothing is attached and the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChooseInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root; parent still supplies
    // layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.item_list_choose_invoice, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Because attaching happens before bind, a bind that then
      // throws leaves the root added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChooseInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // check_box and default_invoice resolve through the app R; the other six IDs resolve through
    // com.soldario.technology.R. Lookups follow field order, and the first one not found stops the
    // search and is the only one named.
    missingId: {
      id = R.id.check_box;
      // findChildViewById yields null when no child of rootView carries this ID, and the break
      // below hands that ID to the error path.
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

      // Every lookup succeeded; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ItemListChooseInvoiceBinding((LinearLayout) rootView, checkBox, defaultInvoice,
          delete, edit, invoiceName, invoiceTitleType, invoiceType, taxNum);
    }
    // Example: if the first four views resolve but invoiceName does not, id holds
    // com.soldario.technology.R.id.invoiceName and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
