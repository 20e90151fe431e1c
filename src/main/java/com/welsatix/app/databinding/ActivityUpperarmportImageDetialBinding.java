/*
 * Holds direct references to the views of the activity_upperarmport_image_detial layout, so
 * callers reach them as fields instead of repeated id lookups. Both inflate overloads end in bind,
 * and a caller with an already inflated root can call bind directly. bind looks up thirteen child
 * views in a fixed order and throws a NullPointerException naming the first one absent. Otherwise
 * it hands them all to the private constructor, so an instance only exists with every field
 * filled.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityUpperarmportImageDetialBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and holds the view bind was given after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomBody;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tlTab;

  private ActivityUpperarmportImageDetialBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout bottomBody, @NonNull TextView content,
      @NonNull TextView date, @NonNull EditText etReply, @NonNull ImageView ivFav,
      @NonNull ImageView left, @NonNull LinearLayout llContent, @NonNull RecyclerView mRecycler,
      @NonNull TwinklingRefreshLayout refresh, @NonNull SwipUpScrollView scollview,
      @NonNull TextView titleTv, @NonNull TextView tlTab) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomBody = bottomBody;
    this.content = content;
    this.date = date;
    this.etReply = etReply;
    this.ivFav = ivFav;
    this.left = left;
    this.llContent = llContent;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
    this.scollview = scollview;
    this.titleTv = titleTv;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must place the returned root into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityUpperarmportImageDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpperarmportImageDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout parameters; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_upperarmport_image_detial, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but if attachToParent is true and parent is null,
      // this line throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpperarmportImageDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed. Example: if content is absent, banner and
    // bottomBody succeed, id is content's id at the break, and the message names content.
    missingId: {
      // Some ids here come from a different R class than bottom_body, left, ll_content and
      // scollview. Only the integer value reaches the lookup, so each must match an id in this
      // layout.
      id = com.soldario.technology.R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_body;
      LinearLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomBody == null) {
        break missingId;
      }

      id = razerdp.library.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tl_tab;
      TextView tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; any other root type
      // throws ClassCastException here, even after all child lookups passed.
      return new ActivityUpperarmportImageDetialBinding((LinearLayout) rootView, banner, bottomBody,
          content, date, etReply, ivFav, left, llContent, mRecycler, refresh, scollview, titleTv,
          tlTab);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception then surfaces instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
