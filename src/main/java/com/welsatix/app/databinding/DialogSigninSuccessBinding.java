/*
 * Binds the dialog_signin_success layout, a RelativeLayout holding one text view. inflate loads
 * the layout, optionally attaches it, and passes it to bind. bind searches for that single child
 * by ID and either wraps it with the root or throws naming the missing ID.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogSigninSuccessBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  private DialogSigninSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_signin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // With only one lookup, a break here always means the btn view was not found.
    missingId: {
      id = com.soldario.technology.R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      return new DialogSigninSuccessBinding((RelativeLayout) rootView, btn);
    }
    // getResourceName gives the package:id/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
