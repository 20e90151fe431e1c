/*
 * Binds the dialog_activity_rule layout: a count text view, a close image, a title RelativeLayout
 * and a content text view inside a RelativeLayout root. inflate builds the tree and passes it to
 * bind. bind looks up the four children in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing one.
 * getRoot returns the root RelativeLayout.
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

public final class DialogActivityRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final RelativeLayout dialogBottomsheetRlTitle;

  @NonNull
  public final TextView tvContent;

  private DialogActivityRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCount, @NonNull ImageView dialogBottomsheetIvClose,
      @NonNull RelativeLayout dialogBottomsheetRlTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params during inflation. Attaching is done below and fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves this block at once, so id still names the view that was
    // not found when the exception is built.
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

      // This is the only id in this method taken from the app's own R. The other three come from
      // the fully qualified R class, and each must match the id used in the layout.
      id = R.id.dialog_bottomsheet_rl_title;
      RelativeLayout dialogBottomsheetRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetRlTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All four views are non-null by this point. The root must be a RelativeLayout for the cast
      // to succeed.
      return new DialogActivityRuleBinding((RelativeLayout) rootView, commentCount,
          dialogBottomsheetIvClose, dialogBottomsheetRlTitle, tvContent);
    }
    // The id that failed is resolved to its resource name for the message. An id not found in the
    // resources would make getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
