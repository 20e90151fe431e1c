/*
 * Binds the dialog_member_upgrade_introduction layout, rooted in a LinearLayout, to five required
 * children: the TextViews btn, title and tvDetail, the ImageView dialogBottomsheetIvClose and the
 * LinearLayout lay. The three-argument inflate inflates detached, attaches through addView only
 * when asked, and calls bind. bind resolves the ids in a fixed order and throws
 * NullPointerException naming the first one missing. Construction happens only after every lookup
 * has succeeded, so no field is ever null.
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

public final class DialogMemberUpgradeIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetail;

  private DialogMemberUpgradeIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn, @NonNull ImageView dialogBottomsheetIvClose,
      @NonNull LinearLayout lay, @NonNull TextView title, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btn = btn;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.lay = lay;
    this.title = title;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberUpgradeIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberUpgradeIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView is the only attach step and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_member_upgrade_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberUpgradeIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the child that was missing.
    missingId: {
      id = com.soldario.technology.R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dialog_bottomsheet_iv_close;
      ImageView dialogBottomsheetIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetIvClose == null) {
        break missingId;
      }

      // lay is typed LinearLayout, so the view found under this id must be a LinearLayout or the
      // assignment fails.
      id = com.soldario.technology.R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogMemberUpgradeIntroductionBinding((LinearLayout) rootView, btn,
          dialogBottomsheetIvClose, lay, title, tvDetail);
    }
    // The failed id becomes its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
