/*
 * Binds the bottom_style layout, rooted in a ConstraintLayout, to typed fields: a study button, a
 * want-study image and row, download and touch rows, and a download label. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the six views in order and builds
 * the object only after all of them are found. A missing view stops binding with a
 * NullPointerException that names its id. getRoot returns the root that bind cast.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class BottomStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addStudy;

  @NonNull
  public final ImageView ivWantStudy;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llTouch;

  @NonNull
  public final LinearLayout llWantStudy;

  @NonNull
  public final TextView tvDownload;

  private BottomStyleBinding(@NonNull ConstraintLayout rootView, @NonNull Button addStudy,
      @NonNull ImageView ivWantStudy, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llTouch, @NonNull LinearLayout llWantStudy,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.addStudy = addStudy;
    this.ivWantStudy = ivWantStudy;
    this.llDownload = llDownload;
    this.llTouch = llTouch;
    this.llWantStudy = llWantStudy;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached by hand only when asked. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.bottom_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStyleBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw below. Because id is reassigned just before
    // each lookup, it always holds the id that failed, whichever of the six it was.
    missingId: {
      // Ids come from both com.soldario.technology.R and the app's R. Each must equal the id set on
      // that view in the layout, or the lookup returns null at run time.
      id = com.soldario.technology.R.id.add_study;
      Button addStudy = ViewBindings.findChildViewById(rootView, id);
      if (addStudy == null) {
        break missingId;
      }

      id = R.id.iv_want_study;
      ImageView ivWantStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivWantStudy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.ll_touch;
      LinearLayout llTouch = ViewBindings.findChildViewById(rootView, id);
      if (llTouch == null) {
        break missingId;
      }

      id = R.id.ll_want_study;
      LinearLayout llWantStudy = ViewBindings.findChildViewById(rootView, id);
      if (llWantStudy == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null. The root must be a
      // ConstraintLayout, or the cast throws.
      return new BottomStyleBinding((ConstraintLayout) rootView, addStudy, ivWantStudy, llDownload,
          llTouch, llWantStudy, tvDownload);
    }
    // getResourceName turns the int id into its package:type/name string for the message. An id
    // not present in the resources would throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
