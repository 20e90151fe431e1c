/*
 * Exposes the five required TextViews of dialog_edit_health_data, namely bdsb, qx, sdlr, tbsj and
 * title, over a LinearLayout root. inflate builds the hierarchy detached, attaches it only through
 * addView when asked, then calls bind. bind finds each id under the root and stops at the first
 * one missing with a NullPointerException that names it. Callers therefore get either a complete
 * binding or an exception, never one with some views left out.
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

public final class DialogEditHealthDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdsb;

  @NonNull
  public final TextView qx;

  @NonNull
  public final TextView sdlr;

  @NonNull
  public final TextView tbsj;

  @NonNull
  public final TextView title;

  private DialogEditHealthDataBinding(@NonNull LinearLayout rootView, @NonNull TextView bdsb,
      @NonNull TextView qx, @NonNull TextView sdlr, @NonNull TextView tbsj,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bdsb = bdsb;
    this.qx = qx;
    this.sdlr = sdlr;
    this.tbsj = tbsj;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_edit_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditHealthDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = com.soldario.technology.R.id.bdsb;
      TextView bdsb = ViewBindings.findChildViewById(rootView, id);
      if (bdsb == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.qx;
      TextView qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.sdlr;
      TextView sdlr = ViewBindings.findChildViewById(rootView, id);
      if (sdlr == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tbsj;
      TextView tbsj = ViewBindings.findChildViewById(rootView, id);
      if (tbsj == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null; the root must be a LinearLayout
      // or the cast fails.
      return new DialogEditHealthDataBinding((LinearLayout) rootView, bdsb, qx, sdlr, tbsj, title);
    }
    // The numeric id is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
