/*
 * Binds R.layout.layout_media_controller, a LinearLayout root with nine required child views.
 * Either inflate overload inflates the layout unattached, optionally adds it to the parent, and
 * hands the root to bind. bind looks up the children one by one in declaration order, stops at the
 * first absent id and throws NullPointerException with its resource name. It builds the instance
 * only when all nine are found. Eight ids come from com.soldario.technology.R and only ll_play
 * from this package's R, so the layout must declare ids from both.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LayoutMediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  /**
   * Typed as LinearLayout, so the view carrying iv_change_screen must be a LinearLayout or the
   * lookup's assignment throws ClassCastException; tvDefinition follows the same rule.
   */
  @NonNull
  public final LinearLayout ivChangeScreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView playType;

  @NonNull
  public final SeekBar previewSeekBar;

  @NonNull
  public final LinearLayout tvDefinition;

  @NonNull
  public final TextView tvSeekTime;

  @NonNull
  public final TextView tvSpeed;

  private LayoutMediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bar, @NonNull LinearLayout ivChangeScreen,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llPlay, @NonNull TextView playType,
      @NonNull SeekBar previewSeekBar, @NonNull LinearLayout tvDefinition,
      @NonNull TextView tvSeekTime, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivChangeScreen = ivChangeScreen;
    this.ivPlay = ivPlay;
    this.llPlay = llPlay;
    this.playType = playType;
    this.previewSeekBar = previewSeekBar;
    this.tvDefinition = tvDefinition;
    this.tvSeekTime = tvSeekTime;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the layout root. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaControllerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the failing view. For example, if bar
    // and iv_change_screen are found but iv_play is not, the message names iv_play and the later
    // ids are never looked up.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_change_screen;
      LinearLayout ivChangeScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeScreen == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The one lookup in this method that uses this package's R rather than
      // com.soldario.technology.R.
      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.playType;
      TextView playType = ViewBindings.findChildViewById(rootView, id);
      if (playType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.previewSeekBar;
      SeekBar previewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (previewSeekBar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_definition;
      LinearLayout tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_seek_time;
      TextView tvSeekTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new LayoutMediaControllerBinding((LinearLayout) rootView, bar, ivChangeScreen, ivPlay,
          llPlay, playType, previewSeekBar, tvDefinition, tvSeekTime, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
