/*
 * Binds the item_healthencyclopedia_comment layout, which has a RelativeLayout root, to nine typed
 * view fields, including a RoundedImageView from the roundedimageview library. Inflation and
 * binding follow the same path as the other bindings: inflate builds the view tree and never
 * attaches during inflation, then bind looks up the children in a fixed order. bind either returns
 * a fully populated object or throws for the first id it cannot find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHealthencyclopediaCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView reply;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every argument has passed a null check, so none of the public
   * fields can be null.
   */
  private ItemHealthencyclopediaCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull TextView reply, @NonNull RelativeLayout rlGroup, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.reply = reply;
    this.rlGroup = rlGroup;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthencyclopediaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthencyclopediaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. Attaching happens below, and
    // only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_healthencyclopedia_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthencyclopediaCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so the view is cast to the declared type when it is
      // assigned. If the view under iv_header is not a RoundedImageView, this line throws
      // ClassCastException instead of reporting a missing view.
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }

      ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
      if (ivLike == null) {
        id = R.id.iv_like;
        break missingId;
      }

      LinearLayout llLike = ViewBindings.findChildViewById(rootView, R.id.ll_like);
      if (llLike == null) {
        id = R.id.ll_like;
        break missingId;
      }

      TextView reply = ViewBindings.findChildViewById(rootView, R.id.reply);
      if (reply == null) {
        id = R.id.reply;
        break missingId;
      }

      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, R.id.rl_group);
      if (rlGroup == null) {
        id = R.id.rl_group;
        break missingId;
      }

      // tv_content and tv_time are looked up with ids from com.soldario.technology. The other views
      // use ids from this app's package.
      TextView tvContent = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.tv_content);
      if (tvContent == null) {
        id = com.soldario.technology.R.id.tv_content;
        break missingId;
      }

      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, R.id.tv_like_count);
      if (tvLikeCount == null) {
        id = R.id.tv_like_count;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.tv_time);
      if (tvTime == null) {
        id = com.soldario.technology.R.id.tv_time;
        break missingId;
      }

      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the narrowed return type of getRoot. A layout
      // whose root is another type fails here.
      return new ItemHealthencyclopediaCommentBinding((RelativeLayout) rootView, ivHeader, ivLike,
          llLike, reply, rlGroup, tvContent, tvLikeCount, tvTime, tvUserName);
    }
    // Only the first gap is reported. If ll_like is missing, iv_header and iv_like are found
    // first, and the message names ll_like. reply and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
