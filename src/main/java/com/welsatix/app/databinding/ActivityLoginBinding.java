/*
 * Binds the activity_login layout: three text inputs, two check boxes, two buttons, an eye image,
 * two containers and a text view. inflate builds the tree and passes its root to bind. bind finds
 * the eleven children in alphabetical field order and throws, naming the id, at the first absent
 * one. Callers read input and attach listeners through the public final fields, which refer to the
 * views in the tree.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final EditText code;

  @NonNull
  public final FrameLayout codeLay;

  /**
   * fund and loginType are typed as CheckBox. If either id sits on another widget type in the
   * layout, bind fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final CheckBox fund;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final Button login;

  @NonNull
  public final CheckBox loginType;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button register;

  @NonNull
  public final RelativeLayout rlLoginPassword;

  @NonNull
  public final TextView tvYanzheng;

  /**
   * Parameter order matches field order and bind's lookup order. Swapping two same-typed
   * arguments, such as account and code, would compile and silently mix up the fields.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull EditText code, @NonNull FrameLayout codeLay, @NonNull CheckBox fund,
      @NonNull ImageView ivEye, @NonNull Button login, @NonNull CheckBox loginType,
      @NonNull EditText password, @NonNull Button register, @NonNull RelativeLayout rlLoginPassword,
      @NonNull TextView tvYanzheng) {
    this.rootView = rootView;
    this.account = account;
    this.code = code;
    this.codeLay = codeLay;
    this.fund = fund;
    this.ivEye = ivEye;
    this.login = login;
    this.loginType = loginType;
    this.password = password;
    this.register = register;
    this.rlLoginPassword = rlLoginPassword;
    this.tvYanzheng = tvYanzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the layout root. When attachToParent is true,
    // parent is used to add the root and must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With eleven checks, the message names whichever missing view comes first. For example, a
    // layout missing both code_lay and tv_yanzheng reports code_lay.
    missingId: {
      id = com.soldario.technology.R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.code_lay;
      FrameLayout codeLay = ViewBindings.findChildViewById(rootView, id);
      if (codeLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.fund;
      CheckBox fund = ViewBindings.findChildViewById(rootView, id);
      if (fund == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.login_type;
      CheckBox loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rl_login_password;
      RelativeLayout rlLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPassword == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_yanzheng;
      TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzheng == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed.
      return new ActivityLoginBinding((LinearLayout) rootView, account, code, codeLay, fund, ivEye,
          login, loginType, password, register, rlLoginPassword, tvYanzheng);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
