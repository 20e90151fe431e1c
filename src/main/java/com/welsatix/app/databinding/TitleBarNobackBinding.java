/*
 * Binds the title_bar_noback layout's LinearLayout root and its three children, back, mytitle and
 * viewTop, to final typed fields. Both inflate overloads end in bind, which resolves the children
 * by ID in that order. On the first one absent, bind throws a NullPointerException carrying that
 * ID's resource name instead of building a binding.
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

public final class TitleBarNobackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView mytitle;

  @NonNull
  public final RelativeLayout viewTop;

  private TitleBarNobackBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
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
  public static TitleBarNobackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes the layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.title_bar_noback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarNobackBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The three IDs come from three different R classes; a view is found only if it carries the
      // exact ID value read here.
      id = androidx.camera.view.R.id.back;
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

      // The cast fixes the root type to LinearLayout; a different root throws ClassCastException.
      return new TitleBarNobackBinding((LinearLayout) rootView, back, mytitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
