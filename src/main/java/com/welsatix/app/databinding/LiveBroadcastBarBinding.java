/*
 * Binds the six child views of the live_broadcast_bar layout to typed fields. Either inflate
 * overload builds the tree and hands its root to bind. bind looks the children up in a fixed order
 * and either returns a binding holding all of them or throws naming the first id it could not
 * find, so every public field of an instance is non-null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LiveBroadcastBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivEnlarge;

  @NonNull
  public final TextView liveBroadcastFlow;

  @NonNull
  public final TextView liveBroadcastPeopleName;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView playType2;

  @NonNull
  public final LinearLayout tvBroadDefinition;

  /**
   * Private, so bind is the only way to get an instance, and that keeps every field non-null.
   */
  private LiveBroadcastBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivEnlarge, @NonNull TextView liveBroadcastFlow,
      @NonNull TextView liveBroadcastPeopleName, @NonNull ImageView playButton,
      @NonNull TextView playType2, @NonNull LinearLayout tvBroadDefinition) {
    this.rootView = rootView;
    this.ivEnlarge = ivEnlarge;
    this.liveBroadcastFlow = liveBroadcastFlow;
    this.liveBroadcastPeopleName = liveBroadcastPeopleName;
    this.playButton = playButton;
    this.playType2 = playType2;
    this.tvBroadDefinition = tvBroadDefinition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBroadcastBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBroadcastBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflating with true would return the parent instead of
    // the new root, and bind needs the root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.live_broadcast_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBroadcastBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // These ids are read from com.soldario.technology.R, so each must stay defined in that
      // package's resources.
      id = com.soldario.technology.R.id.iv_enlarge;
      LinearLayout ivEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlarge == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.live_broadcast_flow;
      TextView liveBroadcastFlow = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcastFlow == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.live_broadcast_people_name;
      TextView liveBroadcastPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcastPeopleName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.playType2;
      TextView playType2 = ViewBindings.findChildViewById(rootView, id);
      if (playType2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_broad_definition;
      LinearLayout tvBroadDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadDefinition == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type ends in ClassCastException rather
      // than the missing-view error.
      return new LiveBroadcastBarBinding((LinearLayout) rootView, ivEnlarge, liveBroadcastFlow,
          liveBroadcastPeopleName, playButton, playType2, tvBroadDefinition);
    }
    // id still holds the lookup that failed, so a missing play_button, for example, is reported by
    // its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
