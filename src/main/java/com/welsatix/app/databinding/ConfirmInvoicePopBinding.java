/*
 * Binds the confirm_invoice_pop layout: cancel and confirm buttons, three invoice text views, a
 * tax number text view and the row that holds it, all under a LinearLayout. The inflate overloads
 * inflate the layout and call bind. bind resolves the seven views in order, mixing ids from two R
 * classes, and constructs the object only when every one is present. A missing view produces a
 * NullPointerException naming the first id not found. getRoot returns the stored root.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ConfirmInvoicePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button comfirm;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTitleType;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView taxNum;

  @NonNull
  public final LinearLayout taxNumLay;

  private ConfirmInvoicePopBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button comfirm, @NonNull TextView invoiceName, @NonNull TextView invoiceTitleType,
      @NonNull TextView invoiceType, @NonNull TextView taxNum, @NonNull LinearLayout taxNumLay) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comfirm = comfirm;
    this.invoiceName = invoiceName;
    this.invoiceTitleType = invoiceTitleType;
    this.invoiceType = invoiceType;
    this.taxNum = taxNum;
    this.taxNumLay = taxNumLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmInvoicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmInvoicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand afterwards. A true flag
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.confirm_invoice_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmInvoicePopBinding bind(@NonNull View rootView) {
    int id;
    // Any of the seven breaks skips the return. The last value assigned to id is the view that
    // failed, and the throw after the block reports it.
    missingId: {
      // cancel and the invoice and tax ids come from com.soldario.technology.R, while comfirm comes
      // from the app's R. Either way, an id that does not match the layout makes the lookup return
      // null.
      id = com.soldario.technology.R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comfirm;
      Button comfirm = ViewBindings.findChildViewById(rootView, id);
      if (comfirm == null) {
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

      id = com.soldario.technology.R.id.taxNumLay;
      LinearLayout taxNumLay = ViewBindings.findChildViewById(rootView, id);
      if (taxNumLay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type in the layout fails here after all
      // seven lookups have already succeeded.
      return new ConfirmInvoicePopBinding((LinearLayout) rootView, cancel, comfirm, invoiceName,
          invoiceTitleType, invoiceType, taxNum, taxNumLay);
    }
    // The int id is resolved to its resource name, so the error shows, for example, the taxNumLay
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
