/*
 * Binds the live_broadcast_start_view layout, a ConstraintLayout root with one required Button.
 * inflate creates the tree and optionally adds it to a parent, then bind finds the button or
 * throws naming its id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LiveBroadcastStartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEnterLiveBroadcastRoom;

  private LiveBroadcastStartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btEnterLiveBroadcastRoom) {
    this.rootView = rootView;
    this.btEnterLiveBroadcastRoom = btEnterLiveBroadcastRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBroadcastStartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBroadcastStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind requires; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.live_broadcast_start_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBroadcastStartViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Read from com.soldario.technology.R rather than the app's R, so renaming or removing the
      // entry there breaks this lookup at compile time.
      id = com.soldario.technology.R.id.bt_enter_live_broadcast_room;
      Button btEnterLiveBroadcastRoom = ViewBindings.findChildViewById(rootView, id);
      if (btEnterLiveBroadcastRoom == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new LiveBroadcastStartViewBinding((ConstraintLayout) rootView,
          btEnterLiveBroadcastRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
