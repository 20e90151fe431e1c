/*
 * Gives typed access to the views of the dialog_bottomsheet layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate without letting the inflater attach, add the root
 * to the parent only when asked, and hand it to bind. bind looks up five required children by id
 * in a fixed order and throws NullPointerException naming the first one it cannot find. On success
 * it passes the root and children to the private constructor, so each field of a returned binding
 * is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final RelativeLayout dialogBottomsheetRlTitle;

  @NonNull
  public final RecyclerView dialogBottomsheetRvLists;

  @NonNull
  public final RelativeLayout rlComment;

  private DialogBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCount, @NonNull ImageView dialogBottomsheetIvClose,
      @NonNull RelativeLayout dialogBottomsheetRlTitle,
      @NonNull RecyclerView dialogBottomsheetRvLists, @NonNull RelativeLayout rlComment) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
    this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
    this.rlComment = rlComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so addView below is the only attach; a non-null
    // parent still supplies the layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves id holding the lookup that failed, and the code after the block turns it
    // into a name.
    missingId: {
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

      id = R.id.dialog_bottomsheet_rl_title;
      RelativeLayout dialogBottomsheetRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetRlTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dialog_bottomsheet_rv_lists;
      RecyclerView dialogBottomsheetRvLists = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetRvLists == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogBottomsheetBinding((RelativeLayout) rootView, commentCount,
          dialogBottomsheetIvClose, dialogBottomsheetRlTitle, dialogBottomsheetRvLists,
          rlComment);
    }
    // getResourceName gives the package:type/entry form, e.g. if commentCount is absent the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
