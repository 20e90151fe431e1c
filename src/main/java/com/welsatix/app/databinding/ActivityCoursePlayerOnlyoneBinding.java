/*
 * Binds the activity_course_player_onlyone layout, whose single required child is a looping video
 * player under a LinearLayout root. inflate produces the tree and delegates to bind. bind checks
 * that one ID and returns a binding or throws.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.util.JZVideoPlayerStandardLoopVideo;

public final class ActivityCoursePlayerOnlyoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo jzVideo;

  private ActivityCoursePlayerOnlyoneBinding(@NonNull LinearLayout rootView,
      @NonNull JZVideoPlayerStandardLoopVideo jzVideo) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlayerOnlyoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayerOnlyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_player_onlyone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayerOnlyoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always reports jz_video.
      id = com.soldario.technology.R.id.jz_video;
      JZVideoPlayerStandardLoopVideo jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // Reached only when the player was found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCoursePlayerOnlyoneBinding((LinearLayout) rootView, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
