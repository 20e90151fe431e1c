/*
 * Wraps the dialog_permission layout, whose root is a RelativeLayout, in typed fields for a title
 * container, a title text view and a content text view. inflate loads the layout and, if asked,
 * adds it to a parent before passing the tree to bind. bind finds each child by ID and returns the
 * binding only when all three exist; otherwise it throws naming the first missing ID. The IDs are
 * read from three R classes: the app's own, the butterknife library's, and one other package's.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Root kept as a RelativeLayout; bind's cast fails if the layout's root is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBottomsheetRlTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBottomsheetRlTitle, @NonNull TextView title,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root; attachToParent is
    // honoured by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    missingId: {
      // This ID comes from the app's own R class, unlike the next two.
      id = R.id.dialog_bottomsheet_rl_title;
      RelativeLayout dialogBottomsheetRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetRlTitle == null) {
        break missingId;
      }

      // The lookup compares integer IDs only, so this succeeds only if the view in the layout
      // carries the same value as the ID in butterknife's R class.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogPermissionBinding((RelativeLayout) rootView, dialogBottomsheetRlTitle,
          title, tvContent);
    }
    // Only reached after a break; id holds whichever of the three IDs was searched last, which is
    // the first one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
