/*
 * Wraps the item_train_timeline layout, a LinearLayout holding a timeline marker and two text
 * views, in an object whose fields reach those child views directly. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id and either returns a
 * filled binding or throws naming the first id it could not find.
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

public final class ItemTrainTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TimelineView timeMarker;

  private ItemTrainTimelineBinding(@NonNull LinearLayout rootView, @NonNull TextView status,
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
  public static ItemTrainTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, while parent still supplies the layout params; addView then
    // attaches it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_train_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The time id is read from a different R class than the other two ids, and it must equal the
      // id the layout gives that TextView, or the lookup returns null and bind throws.
      id = cn.jzvd.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_marker;
      TimelineView timeMarker = ViewBindings.findChildViewById(rootView, id);
      if (timeMarker == null) {
        break missingId;
      }

      return new ItemTrainTimelineBinding((LinearLayout) rootView, status, time, timeMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
