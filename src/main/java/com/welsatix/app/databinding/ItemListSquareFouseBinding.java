/*
 * Binds the item_list_square_fouse layout to a holder of fifteen typed views under a LinearLayout
 * root. Both inflate overloads inflate that layout and pass the root to bind. bind resolves
 * fourteen children by id in declaration order and takes ll as the root itself. Some fields use
 * custom view classes, so each id must map to a view of exactly the declared type. A missing child
 * aborts binding with a NullPointerException naming the first id not found.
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
import com.welsatix.app.util.JzvdStdVolume;
import com.welsatix.app.widget.ExpandTextView;
import com.to.aboomy.pager2banner.Banner;

public final class ItemListSquareFouseBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as ll, since bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Banner. findChildViewById is generic, so a view of another class under this id
   * throws ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLay;

  @NonNull
  public final TextView date;

  /**
   * Not found by id. bind casts the root view to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView tvStars;

  /**
   * Declared as ExpandTextView, so the layout must place that class under this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvTitle;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Declared as JzvdStdVolume. As with the other custom-typed fields, bind only checks this view
   * for null, and the cast at assignment enforces its class.
   */
  @NonNull
  public final JzvdStdVolume video;

  @NonNull
  public final LinearLayout zanLay;

  /**
   * Private. bind is the only caller and runs it only after all fourteen lookups return non-null.
   * rootView and ll receive the same object.
   */
  private ItemListSquareFouseBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView commentCount, @NonNull LinearLayout commentLay, @NonNull TextView date,
      @NonNull LinearLayout ll, @NonNull ImageView more, @NonNull RelativeLayout rlBanner,
      @NonNull LinearLayout share, @NonNull TextView topic, @NonNull TextView tvStars,
      @NonNull ExpandTextView tvTitle, @NonNull ImageView userHead, @NonNull TextView userName,
      @NonNull JzvdStdVolume video, @NonNull LinearLayout zanLay) {
    this.rootView = rootView;
    this.banner = banner;
    this.commentCount = commentCount;
    this.commentLay = commentLay;
    this.date = date;
    this.ll = ll;
    this.more = more;
    this.rlBanner = rlBanner;
    this.share = share;
    this.topic = topic;
    this.tvStars = tvStars;
    this.tvTitle = tvTitle;
    this.userHead = userHead;
    this.userName = userName;
    this.video = video;
    this.zanLay = zanLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSquareFouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSquareFouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_list_square_fouse, parent, false);
    // If this is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSquareFouseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and only the first failure is reported. Example: if banner and
    // commentCount are found but commentLay is not, id holds the commentLay id at the break, and
    // none of the later children are examined.
    missingId: {
      id = com.soldario.technology.R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.commentLay;
      LinearLayout commentLay = ViewBindings.findChildViewById(rootView, id);
      if (commentLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // This cast comes after the first four lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before more is checked, rather than producing the missing-view
      // error.
      LinearLayout ll = (LinearLayout) rootView;

      id = com.soldario.technology.R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_stars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_title;
      // The id is looked up here like the others, but the assignment casts the result to
      // ExpandTextView, so a plain TextView in the layout would fail at this line.
      ExpandTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video;
      JzvdStdVolume video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.zanLay;
      LinearLayout zanLay = ViewBindings.findChildViewById(rootView, id);
      if (zanLay == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root cast here returns the same object
      // already stored in ll.
      return new ItemListSquareFouseBinding((LinearLayout) rootView, banner, commentCount,
          commentLay, date, ll, more, rlBanner, share, topic, tvStars, tvTitle, userHead, userName,
          video, zanLay);
    }
    // getResourceName turns the failing id into its package:type/entry form, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
