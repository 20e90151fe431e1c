/*
 * Binds the fragment_every_day layout, exposing two TextViews, startTime and endTime, and two
 * LinearLayouts, startTime_lay and endTime_lay, under a LinearLayout root. inflate creates the
 * tree and passes it to bind. bind returns a binding only when all four ids resolve to views of
 * the declared types.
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

public final class FragmentEveryDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout endTimeLay;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout startTimeLay;

  private FragmentEveryDayBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout endTimeLay, @NonNull TextView startTime,
      @NonNull LinearLayout startTimeLay) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeLay = endTimeLay;
    this.startTime = startTime;
    this.startTimeLay = startTimeLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's LinearLayout rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_every_day, parent, false);
    // Calling with true and a null parent throws NullPointerException on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEveryDayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in id.
    int id;
    missingId: {
      // Lookups run end before start, following field order, so a layout missing both endTime and
      // startTime reports endTime.
      id = com.soldario.technology.R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.endTime_lay;
      // Declared LinearLayout, so a different widget type under endTime_lay makes bind throw
      // ClassCastException instead of returning.
      LinearLayout endTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLay == null) {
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

      // Reached only when all four views were found; the cast requires the root itself to be a
      // LinearLayout.
      return new FragmentEveryDayBinding((LinearLayout) rootView, endTime, endTimeLay, startTime,
          startTimeLay);
    }
    // The message names the first id in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
