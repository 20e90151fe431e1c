/*
 * Binds the dialog_introduction layout, a RelativeLayout root with three required children: the
 * TextView commentCount, the ImageView dialogBottomsheetIvClose and the RelativeLayout
 * dialogBottomsheetRlTitle. inflate creates the views without letting the inflater attach, calls
 * addView itself when attachToParent is true, then hands the root to bind. bind looks up each id
 * in turn and throws NullPointerException naming the first one it cannot find, so each field of a
 * returned binding is set.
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

public final class DialogIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final RelativeLayout dialogBottomsheetRlTitle;

  private DialogIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCount, @NonNull ImageView dialogBottomsheetIvClose,
      @NonNull RelativeLayout dialogBottomsheetRlTitle) {
    this.rootView = rootView;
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
  public static DialogIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If commentCount is found but the close image is not, id already holds the second id when the
    // block breaks, so that one is named.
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

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogIntroductionBinding((RelativeLayout) rootView, commentCount,
          dialogBottomsheetIvClose, dialogBottomsheetRlTitle);
    }
    // The failed id is turned into its resource name only for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
