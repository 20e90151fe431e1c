/*
 * Gives typed access to the fragment_video_detail layout. Its LinearLayout root holds an
 * ImageView, a custom LikeLayout, a RelativeLayout, nine TextViews and a custom
 * LingoGSYVideoPlayer. inflate passes the tree to bind, which resolves the thirteen children in a
 * fixed order and stops at the first one absent. Ids come from three R classes, and each value
 * must equal the id the layout was built with.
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
import com.welsatix.app.widget.LikeLayout;
import com.welsatix.app.widget.LingoGSYVideoPlayer;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LikeLayout likeLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelay;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final LingoGSYVideoPlayer videoView;

  private FragmentVideoDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LikeLayout likeLayout, @NonNull RelativeLayout rl, @NonNull TextView tvFavorites,
      @NonNull TextView tvFollow, @NonNull TextView tvMessage, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvRelay, @NonNull TextView tvStars,
      @NonNull TextView tvTitle, @NonNull TextView tvTopic, @NonNull LingoGSYVideoPlayer videoView) {
    this.rootView = rootView;
    this.image = image;
    this.likeLayout = likeLayout;
    this.rl = rl;
    this.tvFavorites = tvFavorites;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvRelay = tvRelay;
    this.tvStars = tvStars;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns this layout's root, not parent, which bind needs;
    // addView handles attachment and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the first view missing in this order,
    // even when several are missing.
    missingId: {
      // image is the one id read from a third R class, neither com.welsatix.app.R nor the one used
      // for the other children.
      id = com.mylhyl.acp.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.likeLayout;
      // LikeLayout is a custom type; the found view is cast on assignment, so a different class at
      // likeLayout throws ClassCastException.
      LikeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // Taken from com.welsatix.app.R, unlike the ids around it. The same rule holds: its value
      // must match the layout's id.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_relay;
      TextView tvRelay = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_stars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.videoView;
      // Checked last, so a missing video player is reported only when all twelve earlier views
      // were found; a view of another class here throws ClassCastException on assignment.
      LingoGSYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; nine are TextViews, so swapping any two of them
      // compiles but binds the wrong views.
      return new FragmentVideoDetailBinding((LinearLayout) rootView, image, likeLayout, rl,
          tvFavorites, tvFollow, tvMessage, tvMore, tvName, tvRelay, tvStars, tvTitle, tvTopic,
          videoView);
    }
    // Reached only through a break; the message carries the full resource name, such as
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
