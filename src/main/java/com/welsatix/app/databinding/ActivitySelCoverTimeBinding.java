/*
 * Gives the cover-time selection screen typed access to its views, with a RelativeLayout as its
 * root. The views are a back control, a RecyclerView, text labels, a frame holding a VideoView,
 * and a ThumbnailSelTimeView. inflate builds the tree from activity_sel_cover_time and passes it
 * to bind. bind checks the nine required views one at a time and stops at the first that cannot be
 * found. No holder exists unless every view was found, so callers can use any field without a null
 * check.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.video.selCover.view.ThumbnailSelTimeView;

public final class ActivitySelCoverTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as the RelativeLayout the layout is rooted in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RecyclerView cutRecyclerView;

  @NonNull
  public final TextView cutTimeFinishTv;

  @NonNull
  public final TextView mytitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final FrameLayout selCoverFrameLayout;

  @NonNull
  public final TextView selCoverTv;

  @NonNull
  public final VideoView selCoverVideoView;

  @NonNull
  public final ThumbnailSelTimeView thumbSelTimeView;

  /**
   * Only bind calls this, and only with non-null views. The three TextView parameters and two
   * RelativeLayout parameters are positional, so swapping same-typed arguments would still compile
   * but bind the wrong views.
   */
  private ActivitySelCoverTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout back, @NonNull RecyclerView cutRecyclerView,
      @NonNull TextView cutTimeFinishTv, @NonNull TextView mytitle,
      @NonNull RelativeLayout rlTitle, @NonNull FrameLayout selCoverFrameLayout,
      @NonNull TextView selCoverTv, @NonNull VideoView selCoverVideoView,
      @NonNull ThumbnailSelTimeView thumbSelTimeView) {
    this.rootView = rootView;
    this.back = back;
    this.cutRecyclerView = cutRecyclerView;
    this.cutTimeFinishTv = cutTimeFinishTv;
    this.mytitle = mytitle;
    this.rlTitle = rlTitle;
    this.selCoverFrameLayout = selCoverFrameLayout;
    this.selCoverTv = selCoverTv;
    this.selCoverVideoView = selCoverVideoView;
    this.thumbSelTimeView = thumbSelTimeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelCoverTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no attach, and so no parent layout params on
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelCoverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the explicit addView below, so the
    // returned root is the layout itself either way. Requesting attachment with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sel_cover_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelCoverTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id at the first view,
    // in field order, that findChildViewById could not find below rootView.
    missingId: {
      // The ids come from more than one R class. Each must match the id used in this layout, or
      // the lookup returns null and bind throws even though the view is present.
      id = androidx.camera.view.R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.cut_recycler_view;
      RecyclerView cutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cutRecyclerView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.cut_time_finish_tv;
      TextView cutTimeFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (cutTimeFinishTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mytitle;
      TextView mytitle = ViewBindings.findChildViewById(rootView, id);
      if (mytitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.sel_cover_frame_layout;
      FrameLayout selCoverFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (selCoverFrameLayout == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.sel_cover_tv;
      TextView selCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (selCoverTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.sel_cover_video_view;
      VideoView selCoverVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selCoverVideoView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.thumb_sel_time_view;
      ThumbnailSelTimeView thumbSelTimeView = ViewBindings.findChildViewById(rootView, id);
      if (thumbSelTimeView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the tree's root is a RelativeLayout.
      return new ActivitySelCoverTimeBinding((RelativeLayout) rootView, back, cutRecyclerView,
          cutTimeFinishTv, mytitle, rlTitle, selCoverFrameLayout, selCoverTv, selCoverVideoView,
          thumbSelTimeView);
    }
    // Only a break reaches this point; the resource name of the remembered id becomes the text of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
