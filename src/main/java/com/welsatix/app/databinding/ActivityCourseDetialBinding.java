/*
 * Binds the activity_course_detial layout. It exposes nineteen child views, including tabs, a
 * pager, text fields, an edit box, images and a looping video player, plus the LinearLayout root.
 * inflate produces the tree and passes it to bind. bind walks the required IDs one by one, keeps
 * each typed result in a local, and builds the binding only after all of them are found. A single
 * missing view aborts the whole bind, and nothing partial is returned.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;
import com.welsatix.app.util.JZVideoPlayerStandardLoopVideo;

public final class ActivityCourseDetialBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. The public fields are the children that callers
   * work with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addStudy;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout commentLay;

  @NonNull
  public final TextView download;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo jzVideo;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout llDownload;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvCourseManagementPrice;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDiscountByFragmentCourse;

  @NonNull
  public final TextView tvLearnNum;

  @NonNull
  public final ViewPager viewPagerTrain;

  /**
   * The constructor is private, so instances come only from bind. bind has already rejected null
   * for every argument it passes here.
   */
  private ActivityCourseDetialBinding(@NonNull LinearLayout rootView, @NonNull Button addStudy,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView banner,
      @NonNull LinearLayout commentLay, @NonNull TextView download, @NonNull EditText etReply,
      @NonNull ImageView isVideo, @NonNull JZVideoPlayerStandardLoopVideo jzVideo,
      @NonNull ImageView left, @NonNull RelativeLayout llDownload,
      @NonNull RelativeLayout rlBanner, @NonNull TabLayout tabs, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseIntro, @NonNull TextView tvCourseManagementPrice,
      @NonNull TextView tvCourseName, @NonNull TextView tvDiscountByFragmentCourse,
      @NonNull TextView tvLearnNum, @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.addStudy = addStudy;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.commentLay = commentLay;
    this.download = download;
    this.etReply = etReply;
    this.isVideo = isVideo;
    this.jzVideo = jzVideo;
    this.left = left;
    this.llDownload = llDownload;
    this.rlBanner = rlBanner;
    this.tabs = tabs;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseIntro = tvCourseIntro;
    this.tvCourseManagementPrice = tvCourseManagementPrice;
    this.tvCourseName = tvCourseName;
    this.tvDiscountByFragmentCourse = tvDiscountByFragmentCourse;
    this.tvLearnNum = tvLearnNum;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false still lets the inflater build layout params
    // that match the parent type, without adding the view twice.
    View root = inflater.inflate(R.layout.activity_course_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetialBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break jumps past the return to the error path. id then holds the ID of
    // the view that was not found, which avoids a separate variable per lookup.
    missingId: {
      id = com.soldario.technology.R.id.add_study;
      // findChildViewById searches the descendants of rootView. Its generic return is cast to the
      // assigned local's type, so a view of a different class under this ID fails with a
      // ClassCastException.
      Button addStudy = ViewBindings.findChildViewById(rootView, id);
      if (addStudy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.commentLay;
      LinearLayout commentLay = ViewBindings.findChildViewById(rootView, id);
      if (commentLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.isVideo;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.jz_video;
      // The custom video player class is resolved like the platform widgets. The layout must
      // declare this exact class, or a subclass, at jz_video.
      JZVideoPlayerStandardLoopVideo jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // left is resolved through com.welsatix.app.R, while the other IDs here come from
      // com.soldario.technology.R. The constant has to exist in the R class named here.
      id = R.id.left;
      // If the view under left is missing, the error path resolves the name through the same R
      // value assigned just above.
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.ll_download;
      RelativeLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tabs;
      // Each lookup uses the layout as a whole. If two children shared an ID, only the first match
      // found would be bound.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_courseDesc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_courseIntro;
      TextView tvCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntro == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_course_management_price;
      TextView tvCourseManagementPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseManagementPrice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_discount_by_fragment_course;
      TextView tvDiscountByFragmentCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountByFragmentCourse == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_learn_num;
      TextView tvLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnNum == null) {
        break missingId;
      }

      // viewPagerTrain is the last required view. Reaching the return means all nineteen lookups
      // succeeded.
      id = com.soldario.technology.R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Several share a type
      // (TextView, ImageView, RelativeLayout), so swapping two of them would compile but bind the
      // wrong views.
      return new ActivityCourseDetialBinding((LinearLayout) rootView, addStudy, appBarLayout,
          banner, commentLay, download, etReply, isVideo, jzVideo, left, llDownload, rlBanner, tabs,
          tvCourseDesc, tvCourseIntro, tvCourseManagementPrice, tvCourseName,
          tvDiscountByFragmentCourse, tvLearnNum, viewPagerTrain);
    }
    // Only the first missing ID is named. Others that might also be absent are never checked once
    // the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
