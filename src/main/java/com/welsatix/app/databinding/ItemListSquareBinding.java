/*
 * Binds the item_list_square layout to a holder of nine typed views under a LinearLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds each child by id
 * in declaration order and fills ll by casting the root itself instead of looking it up. The first
 * child that cannot be found aborts binding with a NullPointerException naming its id.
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

public final class ItemListSquareBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final ImageView igBannner;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ImageView ivStar;

  /**
   * Not looked up by id. bind sets it to the root view itself, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as RelativeLayout, so a view of another class under this id throws ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvMarkNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root arrives twice, as rootView and as ll, because bind passes the same object for both.
   */
  private ItemListSquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView igAvatar,
      @NonNull ImageView igBannner, @NonNull ImageView isVideo, @NonNull ImageView ivStar,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlBanner, @NonNull TextView tvMarkNum,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.igAvatar = igAvatar;
    this.igBannner = igBannner;
    this.isVideo = isVideo;
    this.ivStar = ivStar;
    this.ll = ll;
    this.rlBanner = rlBanner;
    this.tvMarkNum = tvMarkNum;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The attach flag is handled below, not by
    // inflate.
    View root = inflater.inflate(R.layout.item_list_square, parent, false);
    // With attachToParent true, a null parent leads to addView being called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSquareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The scan follows declaration order and stops at the first null. Example: if igAvatar and
    // igBannner are found but isVideo is not, id holds the isVideo id at the break, and the
    // message names it.
    missingId: {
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

      // This cast comes mid-scan. A root that is not a LinearLayout throws ClassCastException
      // here, after the first four lookups succeed and before rlBanner is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = com.soldario.technology.R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_mark_num;
      TextView tvMarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkNum == null) {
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

      // Reached only when all eight lookups succeed. rootView is cast again for the root field,
      // giving the same object as ll.
      return new ItemListSquareBinding((LinearLayout) rootView, igAvatar, igBannner, isVideo,
          ivStar, ll, rlBanner, tvMarkNum, tvNickname, tvTitle);
    }
    // Resolves the id held at the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
