/*
 * Binds a title bar: a LinearLayout root containing a back RelativeLayout, a title TextView and a
 * view_top RelativeLayout. inflate builds title_bar and hands it to bind, which checks back,
 * mytitle and view_top in that order. The first one missing ends the search, and its resource name
 * is thrown in a NullPointerException. Otherwise all three become final fields.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView mytitle;

  @NonNull
  public final RelativeLayout viewTop;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull TextView mytitle, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.back = back;
    this.mytitle = mytitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only below on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // back is resolved through cn.com.mytest.R and mytitle through com.soldario.technology.R. Both
      // must match the IDs used in title_bar.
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

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires title_bar's root to be a LinearLayout.
      return new TitleBarBinding((LinearLayout) rootView, back, mytitle, viewTop);
    }
    // The name is resolved through rootView's Resources. If that ID is unknown to them,
    // getResourceName throws Resources.NotFoundException before the message below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
