/*
 * Binds the activity_course_player layout: a looping video player, a lesson count text, a
 * RecyclerView, two further TextViews, and an included title bar. inflate builds the tree and
 * passes it to bind. bind finds each required child in turn. The title bar is not kept as a plain
 * view; its root is passed to TitleBarBinding.bind, and the nested binding object is stored. Any
 * missing view, or any exception from the nested bind, stops construction before the binding is
 * returned.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.util.JZVideoPlayerStandardLoopVideo;

public final class ActivityCoursePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo jzVideo;

  @NonNull
  public final TextView lessionNum;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Holds the nested binding for the included bar rather than a View, so callers reach its
   * children through this field.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLearnNum;

  private ActivityCoursePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull JZVideoPlayerStandardLoopVideo jzVideo, @NonNull TextView lessionNum,
      @NonNull RecyclerView mRecycler, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvCourseName, @NonNull TextView tvLearnNum) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.lessionNum = lessionNum;
    this.mRecycler = mRecycler;
    this.titleBar = titleBar;
    this.tvCourseName = tvCourseName;
    this.tvLearnNum = tvLearnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.soldario.technology.R.id.jz_video;
      JZVideoPlayerStandardLoopVideo jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // lessionNum and title_bar come from com.welsatix.app.R, and the remaining IDs from
      // com.soldario.technology.R.
      id = R.id.lessionNum;
      TextView lessionNum = ViewBindings.findChildViewById(rootView, id);
      if (lessionNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because only its ID is checked here. TitleBarBinding.bind takes
      // over from there.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_courseName and tv_learn_num are checked. If this call throws, those later
      // lookups are never reached.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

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

      // The nested binding is passed in place of the raw title bar view, and it sits between
      // mRecycler and tvCourseName as the constructor expects.
      return new ActivityCoursePlayerBinding((LinearLayout) rootView, jzVideo, lessionNum,
          mRecycler, binding_titleBar, tvCourseName, tvLearnNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
