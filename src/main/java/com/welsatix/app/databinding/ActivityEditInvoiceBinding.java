/*
 * Gives typed access to the invoice editing screen: text fields for the name and tax number, two
 * type labels, a check box and a LinearLayout, all under a LinearLayout root. The inflate methods
 * build the tree and pass it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind resolves the six views in order and throws a NullPointerException naming the first one
 * missing, so every public field of a returned instance is set.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityEditInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText invoiceName;

  @NonNull
  public final TextView invoiceTitleType;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final CheckBox setDefaultCk;

  @NonNull
  public final EditText taxNum;

  @NonNull
  public final LinearLayout taxNumLay;

  /**
   * Private; bind is the only caller, and it calls this only once each view is known to be
   * non-null.
   */
  private ActivityEditInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText invoiceName, @NonNull TextView invoiceTitleType,
      @NonNull TextView invoiceType, @NonNull CheckBox setDefaultCk, @NonNull EditText taxNum,
      @NonNull LinearLayout taxNumLay) {
    this.rootView = rootView;
    this.invoiceName = invoiceName;
    this.invoiceTitleType = invoiceTitleType;
    this.invoiceType = invoiceType;
    this.setDefaultCk = setDefaultCk;
    this.taxNum = taxNum;
    this.taxNumLay = taxNumLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because the call would otherwise return
    // the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_edit_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInvoiceBinding bind(@NonNull View rootView) {
    // Written before each lookup so that the code after the block knows which id failed.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.invoiceName;
      EditText invoiceName = ViewBindings.findChildViewById(rootView, id);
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

      id = com.soldario.technology.R.id.setDefaultCk;
      CheckBox setDefaultCk = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultCk == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.taxNum;
      EditText taxNum = ViewBindings.findChildViewById(rootView, id);
      if (taxNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.taxNumLay;
      LinearLayout taxNumLay = ViewBindings.findChildViewById(rootView, id);
      if (taxNumLay == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEditInvoiceBinding((LinearLayout) rootView, invoiceName, invoiceTitleType,
          invoiceType, setDefaultCk, taxNum, taxNumLay);
    }
    // For example, with taxNum and taxNumLay both absent, the taxNum lookup breaks first, so only
    // taxNum is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
