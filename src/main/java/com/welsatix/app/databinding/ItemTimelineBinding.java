/*
 * Binds the item_timeline layout, whose LinearLayout root holds the status and time TextViews and
 * a TimelineView. The inflate methods create the layout and pass its root to bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first missing one; otherwise it
 * builds the binding.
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

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TimelineView timeMarker;

  private ItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull TextView status,
      @NonNull TextView time, @NonNull TimelineView timeMarker) {
    this.rootView = rootView;
    this.status = status;
    this.time = time;
    this.timeMarker = timeMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is a separate addView that runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // This id is read from cn.jzvd.R instead of the app's R; the TextView is found only if that
      // value equals the id the layout gave it.
      id = cn.jzvd.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Like every step, this one sets id first so that a break reports this view's name.
      id = R.id.time_marker;
      TimelineView timeMarker = ViewBindings.findChildViewById(rootView, id);
      if (timeMarker == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to LinearLayout, which
      // throws ClassCastException for any other type.
      return new ItemTimelineBinding((LinearLayout) rootView, status, time, timeMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
