/*
 * Provides typed fields for the nine child views of the dialog_signin layout: one button, six edit
 * texts and two text views. inflate builds the tree from the layout and passes it to bind. bind
 * looks up each child by ID in a fixed order and stops at the first one that is absent. It then
 * throws with that ID's resource name, so no binding exists unless every field can be filled.
 * Callers read the entered text through the edit text fields and use getRoot for the whole tree.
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

public final class DialogSigninBinding implements ViewBinding {
  /**
   * Root given back by getRoot; bind requires it to be a LinearLayout and casts it without a
   * check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field, this one is assigned once in the constructor and is never null because
   * bind only constructs after all nine lookups succeed.
   */
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etClass;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final EditText etVerity;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvVerify;

  private DialogSigninBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etClass, @NonNull EditText etJob, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etUnit, @NonNull EditText etVerity,
      @NonNull TextView tvFinish, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etClass = etClass;
    this.etJob = etJob;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etUnit = etUnit;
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
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the tree is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the inflater
    // returns the layout root and the binding is built from it in both cases; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it still holds the
    // ID of the failed search. For example, if bt_confirm, et_class and et_job are found but
    // et_name is not, the loop stops there and the message ends with the name of et_name. Lookups
    // after the failure are never run, so later missing views are not reported in the same
    // exception.
    missingId: {
      id = com.soldario.technology.R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_class;
      EditText etClass = ViewBindings.findChildViewById(rootView, id);
      if (etClass == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_job;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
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

      // Reached only when all nine lookups returned non-null; the argument order must match the
      // constructor's parameter order, since several parameters share the EditText type and a swap
      // would still compile.
      return new DialogSigninBinding((LinearLayout) rootView, btConfirm, etClass, etJob, etName,
          etPhone, etUnit, etVerity, tvFinish, tvVerify);
    }
    // getResourceName maps the stored integer to a package:id/name string; the
    // NullPointerException carries it as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
