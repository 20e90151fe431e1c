/*
 * Gives typed access to three views of the activity_square_video_detial layout: two
 * RelativeLayouts and a ViewPager2. inflate creates the layout and hands its root to bind, which
 * looks each view up in turn and throws, naming the first absent id, if any is missing.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welsatix.app.R;

public final class ActivitySquareVideoDetialBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout back;

  public final ViewPager2 page2;

  public final RelativeLayout viewTop;

  /**
   * Private, so only bind creates instances, and it does so only after all three lookups have
   * succeeded.
   */
  private ActivitySquareVideoDetialBinding(LinearLayout rootView, RelativeLayout back,
      ViewPager2 page2, RelativeLayout viewTop) {
    this.rootView = rootView;
    this.back = back;
    this.page2 = page2;
    this.viewTop = viewTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySquareVideoDetialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySquareVideoDetialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays off here so that inflate returns the layout root, which bind needs. The view is
    // attached by hand below, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_square_video_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySquareVideoDetialBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // In this layout, back is a RelativeLayout, not an ImageView. The generic lookup casts to
      // the local type, so a view of another class under this id throws ClassCastException.
      id = androidx.camera.view.R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.page2;
      ViewPager2 page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySquareVideoDetialBinding((LinearLayout) rootView, back, page2, viewTop);
    }
    // The package:type/entry name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
