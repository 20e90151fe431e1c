/*
 * Binds the title_shareandfav_bar layout to typed fields for its LinearLayout root and five
 * children: back, ivFav, mytitle, share and viewTop. Either inflate overload inflates the layout
 * and passes the root to bind. bind searches the root's children for each ID in that order and
 * stops at the first one absent, throwing NullPointerException with that ID's resource name. The
 * constructor only runs after every lookup succeeds, so all six fields are non-null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class TitleShareandfavBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView mytitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout viewTop;

  private TitleShareandfavBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull ImageView ivFav, @NonNull TextView mytitle, @NonNull ImageView share,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.back = back;
    this.ivFav = ivFav;
    this.mytitle = mytitle;
    this.share = share;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleShareandfavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleShareandfavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added by hand, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.title_shareandfav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleShareandfavBarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run back, iv_fav, mytitle, share, view_top; a layout lacking both share and iv_fav
    // reports iv_fav.
    missingId: {
      id = androidx.camera.view.R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_fav;
      // Both ivFav and share are typed ImageView, so a view of another type under either ID throws
      // ClassCastException on assignment.
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mytitle;
      TextView mytitle = ViewBindings.findChildViewById(rootView, id);
      if (mytitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new TitleShareandfavBarBinding((LinearLayout) rootView, back, ivFav, mytitle, share,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
