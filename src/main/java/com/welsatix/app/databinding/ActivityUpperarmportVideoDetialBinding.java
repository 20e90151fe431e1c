/*
 * Binds the eight views of the activity_upperarmport_video_detial layout to final fields; among
 * them are a JZVideoPlayerStandardLoopVideo player, a TabLayout and a ViewPager. Callers get an
 * instance from either inflate overload, or from bind on an existing root. bind searches the ids
 * in declaration order and stops at the first absent one, throwing a NullPointerException with
 * that id's resource name. Otherwise it builds the binding around the root cast to LinearLayout.
 * The binding only holds references; it sets no listeners and no content.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;
import com.welsatix.app.util.JZVideoPlayerStandardLoopVideo;

public final class ActivityUpperarmportVideoDetialBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo jzVideo;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLearnNum;

  @NonNull
  public final ViewPager viewPagerTrain;

  private ActivityUpperarmportVideoDetialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner, @NonNull ImageView isVideo,
      @NonNull JZVideoPlayerStandardLoopVideo jzVideo, @NonNull RelativeLayout rlBanner,
      @NonNull TabLayout tabs, @NonNull TextView tvCourseName, @NonNull TextView tvLearnNum,
      @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.banner = banner;
    this.isVideo = isVideo;
    this.jzVideo = jzVideo;
    this.rlBanner = rlBanner;
    this.tabs = tabs;
    this.tvCourseName = tvCourseName;
    this.tvLearnNum = tvLearnNum;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without container layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivityUpperarmportVideoDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpperarmportVideoDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the explicit addView
    // below does it, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_upperarmport_video_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpperarmportVideoDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if tabs is missing, banner through rl_banner are found, id holds the tabs id at the
    // break, and the thrown message names it; view_pager_train is never searched.
    missingId: {
      id = com.soldario.technology.R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.isVideo;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      // The player is looked up by its own class type; a view of another class under jz_video
      // fails with ClassCastException at this assignment, not on the missing-view path.
      id = com.soldario.technology.R.id.jz_video;
      JZVideoPlayerStandardLoopVideo jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_learn_num;
      TextView tvLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups; a root of another type
      // throws ClassCastException here.
      return new ActivityUpperarmportVideoDetialBinding((LinearLayout) rootView, banner, isVideo,
          jzVideo, rlBanner, tabs, tvCourseName, tvLearnNum, viewPagerTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
