/*
 * Binds the dialog_vlog_report layout, a LinearLayout holding three text views and one edit text,
 * to typed fields. inflate builds the tree and hands it to bind, optionally adding it to a parent
 * first. bind finds the cancel, confirm, edit and title views by ID in that order and returns a
 * binding only when all four exist. Otherwise it throws with the first missing ID's name. The
 * title ID is read from the butterknife library's R class; the rest come from another package's.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogVlogReportBinding implements ViewBinding {
  /**
   * Root given back by getRoot; bind casts the incoming view to LinearLayout without a type check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  /**
   * The only EditText in this binding; its text is what the dialog takes as input.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView title;

  private DialogVlogReportBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btConfirm, @NonNull EditText edit, @NonNull TextView title) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.edit = edit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVlogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVlogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout root; addView below
    // attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vlog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVlogReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // Each lookup records its ID before searching, so a break leaves id on the first view not
    // found; if bt_cancel is missing, the message names it and no other view is searched.
    missingId: {
      id = com.soldario.technology.R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The lookup compares integer IDs, so this matches only if the layout's title view carries
      // the same value as butterknife's R.id.title.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogVlogReportBinding((LinearLayout) rootView, btCancel, btConfirm, edit, title);
    }
    // Only reached through a break; getResourceName turns the stored ID into a package:id/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
