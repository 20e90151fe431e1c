/*
 * Binds a title bar variant with an extra search TextView: a LinearLayout root with back, mytitle,
 * search and view_top. inflate creates title_right_bar and goes through bind, which looks up the
 * four children in that order, mixing IDs from three R classes. A binding comes back only when all
 * four are found; otherwise a NullPointerException names the first one missing.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class TitleRightBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView mytitle;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout viewTop;

  private TitleRightBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull TextView mytitle, @NonNull TextView search, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.back = back;
    this.mytitle = mytitle;
    this.search = search;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRightBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRightBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. If attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.title_right_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRightBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = cn.com.mytest.R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mytitle;
      TextView mytitle = ViewBindings.findChildViewById(rootView, id);
      if (mytitle == null) {
        break missingId;
      }

      // search uses the same R class as mytitle, so both IDs must match that class's values in
      // title_right_bar.
      id = com.soldario.technology.R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new TitleRightBarBinding((LinearLayout) rootView, back, mytitle, search, viewTop);
    }
    // For example, if back and mytitle resolve but search is missing, id holds search's value, the
    // message names search, and view_top is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
