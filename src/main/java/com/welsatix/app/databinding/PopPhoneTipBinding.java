/*
 * Wraps the pop_phone_tip layout, whose LinearLayout root also serves as dialogContainer, and
 * exposes the tv_content TextView found beneath it. Both inflate methods funnel into bind, which
 * does the cast and the single id lookup. It then builds the binding or throws, naming the missing
 * id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class PopPhoneTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView tvContent;

  private PopPhoneTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhoneTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_phone_tip, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhoneTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root itself is cast here, before any lookup, so a root of another type fails with
      // ClassCastException even when tv_content is present.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      // This id is taken from com.soldario.technology.R, not from the app's own R.
      id = com.soldario.technology.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, so getRoot() and dialogContainer return one object.
      return new PopPhoneTipBinding(dialogContainer, dialogContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
