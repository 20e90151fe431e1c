/*
 * Binds the dialog_show_img layout, exposing a nested LinearLayout named downofdeail and an
 * ImageView named img under a LinearLayout root. inflate hands the new tree to bind. bind checks
 * downofdeail before img, so when both are absent the error names downofdeail.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogShowImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downofdeail;

  @NonNull
  public final ImageView img;

  private DialogShowImgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout downofdeail,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.downofdeail = downofdeail;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching is done by hand below so that
    // bind still receives that root and not parent.
    View root = inflater.inflate(R.layout.dialog_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImgBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.downofdeail;
      // A LinearLayout field, so this id must belong to a LinearLayout or a subclass; another
      // widget type throws ClassCastException on this assignment.
      LinearLayout downofdeail = ViewBindings.findChildViewById(rootView, id);
      if (downofdeail == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast runs only once both children are found.
      return new DialogShowImgBinding((LinearLayout) rootView, downofdeail, img);
    }
    // id holds the value set just before the failing lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
