/*
 * Binds the dialog_countersign layout, rooted in a LinearLayout, to five required children: the
 * TextViews count, tvCancel, tvDetail and tvSure and the ImageView dialogBottomsheetIvClose. The
 * three-argument inflate never lets the inflater attach; it calls addView only when asked, then
 * passes the root to bind. bind checks the ids one at a time and throws NullPointerException
 * naming the first one it cannot find, so a returned binding holds all five views.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogCountersignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSure;

  private DialogCountersignBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView dialogBottomsheetIvClose, @NonNull TextView tvCancel,
      @NonNull TextView tvDetail, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.count = count;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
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
  public static DialogCountersignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountersignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach passed as false, the addView call is the only way the root joins parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_countersign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountersignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: if both count and tv_sure are absent, the message names
    // count, because the block breaks at the first null.
    missingId: {
      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dialog_bottomsheet_iv_close;
      ImageView dialogBottomsheetIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetIvClose == null) {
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

      // Casting rootView requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogCountersignBinding((LinearLayout) rootView, count, dialogBottomsheetIvClose,
          tvCancel, tvDetail, tvSure);
    }
    // The failed id is turned into its resource name only for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
