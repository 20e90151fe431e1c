/*
 * Binds the views of a notes list row laid out in a LinearLayout. inflate builds the row from its
 * layout and passes the root to bind, which can also be called on an existing root. bind searches
 * eight child views by id in a fixed order and reports the first missing one with a
 * NullPointerException. The ninth view, ll, is taken from the root itself instead of being
 * searched for. The resulting holder exposes each view as a final public field.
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

public final class ItemListLocalnotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final ImageView igBannner;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ImageView ivStar;

  /**
   * This is the same object that getRoot() returns, not a child of it.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  private ItemListLocalnotesBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView igAvatar, @NonNull ImageView igBannner, @NonNull ImageView isVideo,
      @NonNull ImageView ivStar, @NonNull LinearLayout ll, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.delete = delete;
    this.igAvatar = igAvatar;
    this.igBannner = igBannner;
    this.isVideo = isVideo;
    this.ivStar = ivStar;
    this.ll = ll;
    this.rlBanner = rlBanner;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLocalnotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLocalnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The view joins the parent only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_localnotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLocalnotesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so on a break the message below names the lookup
    // that failed. Lookups run in field order, so when both delete and tvTitle are absent, only
    // delete is reported.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ig_avatar;
      ImageView igAvatar = ViewBindings.findChildViewById(rootView, id);
      if (igAvatar == null) {
        break missingId;
      }

      id = R.id.ig_bannner;
      ImageView igBannner = ViewBindings.findChildViewById(rootView, id);
      if (igBannner == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.isVideo;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // ll is not searched, because findChildViewById looks only below the root. The root is cast
      // and stored directly, and ll has no missing-id branch. A root that is not a LinearLayout
      // fails here with ClassCastException before rlBanner and the later lookups run.
      LinearLayout ll = (LinearLayout) rootView;

      id = com.soldario.technology.R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time and fills both the rootView and ll slots.
      return new ItemListLocalnotesBinding((LinearLayout) rootView, delete, igAvatar, igBannner,
          isVideo, ivStar, ll, rlBanner, tvNickname, tvTitle);
    }
    // Reached only through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
