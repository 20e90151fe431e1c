/*
 * Binds item_note_header's localNum, tvCaogao and videoImg views to fields on a LinearLayout root.
 * inflate creates the views and hands them to bind, which checks the three ids in that order. A
 * layout lacking both tv_caogao and videoImg therefore reports tv_caogao.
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

public final class ItemNoteHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView localNum;

  @NonNull
  public final TextView tvCaogao;

  @NonNull
  public final ImageView videoImg;

  /**
   * Reached only from bind, once the three lookups have each returned a view.
   */
  private ItemNoteHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView localNum,
      @NonNull TextView tvCaogao, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.localNum = localNum;
    this.tvCaogao = tvCaogao;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attachToRoot stays false, so the inflated root, not
    // parent, is what gets bound. Attaching afterward requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.localNum;
      TextView localNum = ViewBindings.findChildViewById(rootView, id);
      if (localNum == null) {
        break missingId;
      }

      id = R.id.tv_caogao;
      TextView tvCaogao = ViewBindings.findChildViewById(rootView, id);
      if (tvCaogao == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.videoImg;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException instead of
      // the missing-view error.
      return new ItemNoteHeaderBinding((LinearLayout) rootView, localNum, tvCaogao, videoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
