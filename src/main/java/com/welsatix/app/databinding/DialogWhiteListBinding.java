/*
 * Binds the dialog_white_list layout to direct references for its root LinearLayout, a Button, two
 * EditTexts and two TextViews. The inflate overloads build the view tree and pass its root to
 * bind, which checks the five children in a fixed order. The binding is built only once every
 * child is found; otherwise a NullPointerException names the first missing id.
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

public final class DialogWhiteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerity;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private so that instances come only from bind, after every field has been checked as non-null.
   */
  private DialogWhiteListBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etPhone, @NonNull EditText etVerity, @NonNull TextView tvFinish,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etPhone = etPhone;
    this.etVerity = etVerity;
    this.tvFinish = tvFinish;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the root can take parent's layout parameters and still
    // reach bind whether or not the caller asked to attach. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhiteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.soldario.technology.R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_verity;
      EditText etVerity = ViewBindings.findChildViewById(rootView, id);
      if (etVerity == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new DialogWhiteListBinding((LinearLayout) rootView, btConfirm, etPhone, etVerity,
          tvFinish, tvVerify);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName turns
    // it into a readable name, such as one ending in id/et_verity, which the exception message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
