/*
 * Binds the item_timeline_horizontal layout: a LinearLayout root holding a TextView named state
 * and a TimelineView. inflate creates the layout and hands the root to bind. bind finds both views
 * by id, state first, and throws a NullPointerException naming whichever id it fails on first.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.welsatix.app.R;

/**
 * Both public fields are final and non-null, because bind constructs only after both lookups
 * succeed.
 */
public final class ItemTimelineHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TimelineView timeMarker;

  private ItemTimelineHorizontalBinding(@NonNull LinearLayout rootView, @NonNull TextView state,
      @NonNull TimelineView timeMarker) {
    this.rootView = rootView;
    this.state = state;
    this.timeMarker = timeMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to inflate; when attachToParent is true the view is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineHorizontalBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The state id comes from com.soldario.technology.R. It is found only if that value equals the
      // id in this layout.
      id = com.soldario.technology.R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // time_marker comes from the app's own R; if state is also absent, the message names state,
      // since it is checked first.
      id = R.id.time_marker;
      TimelineView timeMarker = ViewBindings.findChildViewById(rootView, id);
      if (timeMarker == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemTimelineHorizontalBinding((LinearLayout) rootView, state, timeMarker);
    }
    // Turns the failed id into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
