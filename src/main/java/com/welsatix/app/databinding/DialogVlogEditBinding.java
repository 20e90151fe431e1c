/*
 * Wraps the dialog_vlog_edit layout, a RelativeLayout root holding three text views, an image view
 * and a nested RelativeLayout, in typed fields. inflate creates the tree from the layout and
 * passes it to bind, adding it to a parent first if asked. bind looks up the five children by ID
 * in a fixed order and builds the binding only when every one is found. The first missing ID is
 * reported through a NullPointerException. Four of the IDs come from another package's R class and
 * the last from the app's own.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogVlogEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so this layout must keep a
   * RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  /**
   * Itself a RelativeLayout nested inside the root; bind looks it up with the app's own R class.
   */
  @NonNull
  public final RelativeLayout dialogBottomsheetRlTitle;

  private DialogVlogEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView btDelete,
      @NonNull TextView btEdit, @NonNull TextView commentCount,
      @NonNull ImageView dialogBottomsheetIvClose,
      @NonNull RelativeLayout dialogBottomsheetRlTitle) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.commentCount = commentCount;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVlogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is inflated detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVlogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root;
    // the addView below does the attaching and fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_vlog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVlogEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // Lookups run in field order and stop at the first null; for example, if bt_delete and bt_edit
    // are found but commentCount is not, id holds commentCount's ID and the last two views are
    // never searched.
    missingId: {
      id = com.soldario.technology.R.id.bt_delete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.bt_edit;
      TextView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dialog_bottomsheet_iv_close;
      ImageView dialogBottomsheetIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetIvClose == null) {
        break missingId;
      }

      // Unlike the four IDs above, this one is read from the app's own R class; the lookup only
      // compares integers, so the layout's view must carry this exact value.
      id = R.id.dialog_bottomsheet_rl_title;
      RelativeLayout dialogBottomsheetRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetRlTitle == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order must match the constructor's or
      // the fields would refer to the wrong views.
      return new DialogVlogEditBinding((RelativeLayout) rootView, btDelete, btEdit, commentCount,
          dialogBottomsheetIvClose, dialogBottomsheetRlTitle);
    }
    // id is the ID of the first failed lookup; getResourceName gives its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
