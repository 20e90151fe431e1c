/*
 * Gives typed access to four text views in the dialog_upperarmport layout: count, cancel, detail
 * and sure. The root must be a LinearLayout. inflate builds the tree from the layout and passes it
 * to bind, optionally adding it to a parent first. bind resolves the four views in that order and
 * returns a binding only when all are present. Otherwise it throws with the resource name of the
 * first one missing.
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

public final class DialogUpperarmportBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind casts the view it receives to LinearLayout without checking
   * its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSure;

  private DialogUpperarmportBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView tvCancel, @NonNull TextView tvDetail, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.count = count;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpperarmportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpperarmportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the binding is always built from the layout's own root;
    // attaching happens in addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upperarmport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpperarmportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // id is set before each search so a break leaves the failing ID behind; for example, if count
    // and tv_cancel are found but tv_detail is not, the message names tv_detail and tv_sure is
    // never searched.
    missingId: {
      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All four lookups succeeded; the four arguments share the TextView type, so their order
      // must match the constructor's or fields would silently point at the wrong views.
      return new DialogUpperarmportBinding((LinearLayout) rootView, count, tvCancel, tvDetail,
          tvSure);
    }
    // getResourceName turns the stored ID into a package:id/name string, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
