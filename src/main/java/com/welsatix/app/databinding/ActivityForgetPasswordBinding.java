/*
 * Wraps an inflated layout in one object with a final field per required child view: three text
 * inputs, a frame, a button, an image and a text view. Both inflate overloads end in bind. bind
 * looks up every child in a fixed order and only then calls the private constructor, so each
 * instance has all fields set. A layout lacking any of these ids fails at bind time with an
 * exception naming that id.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root of the bound layout, and the same view that was handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final EditText code;

  @NonNull
  public final FrameLayout codeLay;

  @NonNull
  public final Button commit;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvYanzheng;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull EditText code, @NonNull FrameLayout codeLay, @NonNull Button commit,
      @NonNull ImageView ivEye, @NonNull EditText password, @NonNull TextView tvYanzheng) {
    this.rootView = rootView;
    this.account = account;
    this.code = code;
    this.codeLay = codeLay;
    this.commit = commit;
    this.ivEye = ivEye;
    this.password = password;
    this.tvYanzheng = tvYanzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The root is inflated on its own, and LayoutInflater
    // then creates no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the parent only supplies LayoutParams for
    // the root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed. Because views are checked in this order, if both account and
    // code are missing, only account's id is reported.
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

      id = com.soldario.technology.R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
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

      id = com.soldario.technology.R.id.tv_yanzheng;
      TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzheng == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when every child
      // was found.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, account, code, codeLay,
          commit, ivEye, password, tvYanzheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
