/*
 * Binds the dialog_password layout to typed fields for its button, edit text and finish text view.
 * inflate creates the tree from the layout, optionally adds it to a parent, and hands it to bind.
 * bind resolves the three children by ID in a fixed order and fails fast with the resource name of
 * the first missing one. Only a fully resolved set of views is ever wrapped in a binding.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogPasswordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView tvFinish;

  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText edit, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.edit = edit;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is given, so no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater, so the
    // returned root is always the layout's root and not the parent. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // The lookups run in the order button, edit text, finish view; if bt_confirm and edit are
    // found but tv_finish is not, id still holds tv_finish's ID when the break lands after the
    // block.
    missingId: {
      id = com.soldario.technology.R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new DialogPasswordBinding((LinearLayout) rootView, btConfirm, edit, tvFinish);
    }
    // getResourceName gives a package:id/name form, so the message names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
