/*
 * Binds the live_broadcast_make_an_appointment_view layout, whose ConstraintLayout root holds one
 * required TextView. The inflate overloads build the tree and pass its root to bind. bind returns
 * a binding only if that child is found, and otherwise throws with the child's resource name.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LiveBroadcastMakeAnAppointmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btMakeAnAppointmentView;

  private LiveBroadcastMakeAnAppointmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btMakeAnAppointmentView) {
    this.rootView = rootView;
    this.btMakeAnAppointmentView = btMakeAnAppointmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBroadcastMakeAnAppointmentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBroadcastMakeAnAppointmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; the optional
    // parent only gives it layout params.
    View root = inflater.inflate(R.layout.live_broadcast_make_an_appointment_view, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBroadcastMakeAnAppointmentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This id comes from com.soldario.technology.R, so the entry must stay defined in that
      // package's resources.
      id = com.soldario.technology.R.id.bt_make_an_appointment_view;
      TextView btMakeAnAppointmentView = ViewBindings.findChildViewById(rootView, id);
      if (btMakeAnAppointmentView == null) {
        break missingId;
      }

      return new LiveBroadcastMakeAnAppointmentViewBinding((ConstraintLayout) rootView,
          btMakeAnAppointmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
