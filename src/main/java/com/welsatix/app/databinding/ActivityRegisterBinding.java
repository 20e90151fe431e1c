/*
 * Binds the activity_register layout: three EditTexts, a FrameLayout, an ImageView, a Button and a
 * TextView, each in a final field, plus the root LinearLayout. The public entry points are the two
 * inflate overloads and bind; the inflate overloads only create the view tree and delegate to
 * bind. bind checks all seven IDs in declaration order and either builds the binding with every
 * view present or throws a NullPointerException naming the first missing ID.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final EditText code;

  @NonNull
  public final FrameLayout codeLay;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView tvYanzheng;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field can be null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull EditText code, @NonNull FrameLayout codeLay, @NonNull ImageView ivEye,
      @NonNull EditText password, @NonNull Button register, @NonNull TextView tvYanzheng) {
    this.rootView = rootView;
    this.account = account;
    this.code = code;
    this.codeLay = codeLay;
    this.ivEye = ivEye;
    this.password = password;
    this.register = register;
    this.tvYanzheng = tvYanzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, only supplies layout
    // params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Checks run in the order account, code, code_lay, iv_eye, password, register, tv_yanzheng.
      // For example, if both password and register are missing, the message names password.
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

      id = com.soldario.technology.R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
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

      id = com.soldario.technology.R.id.tv_yanzheng;
      TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzheng == null) {
        break missingId;
      }

      // All seven views exist at this point; the root must also be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, account, code, codeLay, ivEye,
          password, register, tvYanzheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
