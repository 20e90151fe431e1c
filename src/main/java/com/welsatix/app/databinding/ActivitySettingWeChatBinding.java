/*
 * Gives the WeChat setting screen typed access to its views. bind needs a TextView button and an
 * EditText for the code under a LinearLayout root, and throws if either is absent.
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

public final class ActivitySettingWeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText weChatCode;

  /**
   * Only bind calls this, after both views were found, so neither field is ever null.
   */
  private ActivitySettingWeChatBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull EditText weChatCode) {
    this.rootView = rootView;
    this.btn = btn;
    this.weChatCode = weChatCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingWeChatBinding bind(@NonNull View rootView) {
    int id;
    // Checks btn first, then weChatCode; because id is set before each lookup, the exception names
    // whichever check failed first.
    missingId: {
      id = com.soldario.technology.R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.weChatCode;
      EditText weChatCode = ViewBindings.findChildViewById(rootView, id);
      if (weChatCode == null) {
        break missingId;
      }

      // Requires the tree's root to be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivitySettingWeChatBinding((LinearLayout) rootView, btn, weChatCode);
    }
    // Only a break leads here, leaving id at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
