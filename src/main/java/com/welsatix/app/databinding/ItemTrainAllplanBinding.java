/*
 * Binds the item_train_allplan layout, whose LinearLayout root holds five TextViews and a
 * TimelineView. inflate creates the layout and calls bind, which looks up all six children by id
 * in a fixed order. Any miss stops bind with a NullPointerException naming that id; otherwise the
 * private constructor receives all six views.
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
 * Instances hold six final child views plus the root, all set once in the private constructor.
 */
public final class ItemTrainAllplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView stageBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TimelineView timeMarker;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming each view is non-null; the constructor stores them
   * without checking.
   */
  private ItemTrainAllplanBinding(@NonNull LinearLayout rootView, @NonNull TextView planTV,
      @NonNull TextView stage, @NonNull TextView stageBtn, @NonNull TextView time,
      @NonNull TimelineView timeMarker, @NonNull TextView title) {
    this.rootView = rootView;
    this.planTV = planTV;
    this.stage = stage;
    this.stageBtn = stageBtn;
    this.time = time;
    this.timeMarker = timeMarker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainAllplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainAllplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent contributes layout params, and attachToParent
    // decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_train_allplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainAllplanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.planTV;
      TextView planTV = ViewBindings.findChildViewById(rootView, id);
      if (planTV == null) {
        break missingId;
      }

      id = R.id.stage;
      TextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.stageBtn;
      TextView stageBtn = ViewBindings.findChildViewById(rootView, id);
      if (stageBtn == null) {
        break missingId;
      }

      // This id comes from cn.jzvd.R rather than the app's R; the TextView is found only if that
      // value equals the id in this layout.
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

      // The title id is read from butterknife.R; as with time above, the lookup succeeds only if
      // that value equals the id the layout gave the view.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemTrainAllplanBinding((LinearLayout) rootView, planTV, stage, stageBtn, time,
          timeMarker, title);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // for example stage when planTV was found but stage was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
