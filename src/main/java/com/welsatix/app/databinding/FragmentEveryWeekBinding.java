/*
 * Binds the fragment_every_week layout to typed fields: start and end time rows, each a
 * LinearLayout with a TextView, plus a RecyclerView. A call goes through inflate into bind, which
 * finds the five child views in a fixed order and builds the instance only when all exist. The
 * first missing view stops the lookups and ends in a NullPointerException, so callers never see a
 * partly filled binding.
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

public final class FragmentEveryWeekBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView xListView;

  private FragmentEveryWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout endTimeLay, @NonNull TextView startTime,
      @NonNull LinearLayout startTimeLay, @NonNull RecyclerView xListView) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeLay = endTimeLay;
    this.startTime = startTime;
    this.startTimeLay = startTimeLay;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEveryWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEveryWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_every_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEveryWeekBinding bind(@NonNull View rootView) {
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

      id = com.soldario.technology.R.id.xListView;
      RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // All five lookups passed; the root cast requires a LinearLayout root in the layout.
      return new FragmentEveryWeekBinding((LinearLayout) rootView, endTime, endTimeLay, startTime,
          startTimeLay, xListView);
    }
    // If only xListView is absent, four lookups succeed first and the name reported is the one for
    // the xListView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
