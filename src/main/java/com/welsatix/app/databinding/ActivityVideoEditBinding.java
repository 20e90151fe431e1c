/*
 * Wraps the video-edit screen layout in an object with one final field per widget. inflate builds
 * the tree from R.layout.activity_video_edit, and bind wraps a tree that already exists. bind
 * looks up ten views by ID in a fixed order and stops at the first one that is absent. That
 * absence becomes a NullPointerException naming the ID, so an instance exists only when every
 * field is non-null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.video.editVideo.view.VideoEditView;

public final class ActivityVideoEditBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, kept private and handed out by getRoot, so each call returns
   * this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView chooseMusic;

  @NonNull
  public final TextView editVideoNextTv;

  @NonNull
  public final TextView llAddFilter;

  @NonNull
  public final TextView llAddSpeed;

  @NonNull
  public final TextView llAddSticker;

  @NonNull
  public final TextView llAddSubtitle;

  /**
   * Typed as the custom VideoEditView; if the view under ll_edit_seekbar has another type, bind
   * fails with ClassCastException at the lookup instead of returning null.
   */
  @NonNull
  public final VideoEditView llEditSeekbar;

  @NonNull
  public final LinearLayout llSelectBar;

  @NonNull
  public final RelativeLayout viewTop;

  private ActivityVideoEditBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull TextView chooseMusic, @NonNull TextView editVideoNextTv,
      @NonNull TextView llAddFilter, @NonNull TextView llAddSpeed, @NonNull TextView llAddSticker,
      @NonNull TextView llAddSubtitle, @NonNull VideoEditView llEditSeekbar,
      @NonNull LinearLayout llSelectBar, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.back = back;
    this.chooseMusic = chooseMusic;
    this.editVideoNextTv = editVideoNextTv;
    this.llAddFilter = llAddFilter;
    this.llAddSpeed = llAddSpeed;
    this.llAddSticker = llAddSticker;
    this.llAddSubtitle = llAddSubtitle;
    this.llEditSeekbar = llEditSeekbar;
    this.llSelectBar = llSelectBar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element get no container to resolve
   * against until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the parent only supplies layout params
    // and inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    // With attachToParent true, the parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so a missing ID throws after the view already
    // sits in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and the cast runs only after all ten lookups succeed. A
   * missing child therefore surfaces as NullPointerException, and a wrong root type as
   * ClassCastException.
   */
  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and drops to the throw below; reaching
    // the block's end always returns a binding.
    missingId: {
      // id is reassigned before each lookup, so after an early break it still holds the ID that
      // failed, and the throw reports that ID.
      id = R.id.back;
      // findChildViewById returns null when no view with this ID is found under rootView; these
      // null checks are what let every field be marked non-null.
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chooseMusic;
      TextView chooseMusic = ViewBindings.findChildViewById(rootView, id);
      if (chooseMusic == null) {
        break missingId;
      }

      id = R.id.edit_video_next_tv;
      TextView editVideoNextTv = ViewBindings.findChildViewById(rootView, id);
      if (editVideoNextTv == null) {
        break missingId;
      }

      id = R.id.ll_add_filter;
      TextView llAddFilter = ViewBindings.findChildViewById(rootView, id);
      if (llAddFilter == null) {
        break missingId;
      }

      id = R.id.ll_add_speed;
      TextView llAddSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAddSpeed == null) {
        break missingId;
      }

      id = R.id.ll_add_sticker;
      TextView llAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (llAddSticker == null) {
        break missingId;
      }

      id = R.id.ll_add_subtitle;
      TextView llAddSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llAddSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_edit_seekbar;
      VideoEditView llEditSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llEditSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_select_bar;
      LinearLayout llSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBar == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityVideoEditBinding((RelativeLayout) rootView, back, chooseMusic,
          editVideoNextTv, llAddFilter, llAddSpeed, llAddSticker, llAddSubtitle, llEditSeekbar,
          llSelectBar, viewTop);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. For example, if
    // the back view is absent, the message ends with the resource name of R.id.back instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
