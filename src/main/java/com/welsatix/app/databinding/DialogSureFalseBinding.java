/*
 * Binds the dialog_sure_false layout: a LinearLayout root holding an ImageView, a ScrollView and
 * four TextViews. inflate creates the tree and passes its root to bind. bind resolves the six ids
 * in the order iv_logo, scroll, tv_cancel, tv_content, tv_sure, tv_title and stops at the first
 * one it cannot find. The private constructor sets every field once, so a built binding holds no
 * null view.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogSureFalseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * findChildViewById returns an unchecked generic type, so a view under id scroll that is not a
   * ScrollView fails with ClassCastException on assignment in bind.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogSureFalseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ScrollView scroll, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.scroll = scroll;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog's LinearLayout; the parent argument only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_sure_false, parent, false);
    // Callers passing true must give a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureFalseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_content is the one id here read from com.soldario.technology.R. The others come from the
      // app's R.
      id = com.soldario.technology.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the cast still requires the root to be a
      // LinearLayout.
      return new DialogSureFalseBinding((LinearLayout) rootView, ivLogo, scroll, tvCancel,
          tvContent, tvSure, tvTitle);
    }
    // Because the ids come from two R classes, getResourceName also reveals which package the
    // failing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
