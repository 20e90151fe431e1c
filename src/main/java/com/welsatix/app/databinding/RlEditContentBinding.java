/*
 * Binds the rl_edit_content layout: a FrameLayout root that contains another FrameLayout,
 * rl_content_root, and a VideoPreviewView, video_preview. inflate builds the tree, attaches it to
 * the parent only when asked, and calls bind. bind resolves both ids and either builds the binding
 * or throws a NullPointerException naming the id it could not find.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.video.VideoPreviewView;

public final class RlEditContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlContentRoot;

  @NonNull
  public final VideoPreviewView videoPreview;

  private RlEditContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlContentRoot,
      @NonNull VideoPreviewView videoPreview) {
    this.rootView = rootView;
    this.rlContentRoot = rlContentRoot;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rl_edit_content, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlEditContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Both ids come from com.soldario.technology.R. rl_content_root is checked first and is named
      // if both views are absent.
      id = com.soldario.technology.R.id.rl_content_root;
      FrameLayout rlContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlContentRoot == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.video_preview;
      // If video_preview resolves to a view that is not a VideoPreviewView, the generic assignment
      // throws ClassCastException instead of taking the missing-id path.
      VideoPreviewView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // rlContentRoot is a child found by id, so it is a different object from the one getRoot()
      // returns.
      return new RlEditContentBinding((FrameLayout) rootView, rlContentRoot, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
