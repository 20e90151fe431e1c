/*
 * Gives typed, non-null access to the views in the fragment_every_interval layout: two time rows
 * and a range row, each a LinearLayout holding a TextView. Either inflate overload leads into
 * bind, which looks up all six child views and calls the private constructor only after every
 * lookup succeeds. An instance therefore always holds a full set of views, and none of its
 * references change after construction.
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

import com.welsatix.app.R;

public final class FragmentEveryIntervalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout endTimeLay;

  @NonNull
  public final LinearLayout rangeLay;

  @NonNull
  public final TextView rangeTv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout startTimeLay;

  /**
   * Private, so bind is the only caller and only passes views it has already checked for null.
   */
  private FragmentEveryIntervalBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout endTimeLay, @NonNull LinearLayout rangeLay, @NonNull TextView rangeTv,
      @NonNull TextView startTime, @NonNull LinearLayout startTimeLay) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeLay = endTimeLay;
    this.rangeLay = rangeLay;
    this.rangeTv = rangeTv;
    this.startTime = startTime;
    this.startTimeLay = startTimeLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEveryIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, and the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEveryIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters and the root is added
    // by hand below; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_every_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEveryIntervalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.endTime_lay;
      LinearLayout endTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.range_lay;
      LinearLayout rangeLay = ViewBindings.findChildViewById(rootView, id);
      if (rangeLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.range_tv;
      TextView rangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.startTime_lay;
      LinearLayout startTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here instead of the missing-view error.
      return new FragmentEveryIntervalBinding((LinearLayout) rootView, endTime, endTimeLay,
          rangeLay, rangeTv, startTime, startTimeLay);
    }
    // Example: if endTime and endTime_lay are found but range_lay is not, the break leaves id
    // holding range_lay's value, and the message ends with that id's package:id/range_lay resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
