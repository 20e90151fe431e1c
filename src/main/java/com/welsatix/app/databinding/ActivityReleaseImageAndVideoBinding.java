/*
 * Gives typed access to a LinearLayout root and eleven required children: two EditTexts, five
 * TextViews, a RecyclerView, an ImageView, a RelativeLayout and a LinearLayout. The two inflate
 * methods build the view tree from the layout resource and pass its root to bind. bind can also be
 * called directly on a view that was inflated elsewhere. It resolves every child by id before the
 * private constructor runs, so a half-filled binding is never returned.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityReleaseImageAndVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chooseTopic;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView idEditorDetailFontCount;

  @NonNull
  public final TextView lookVideo;

  @NonNull
  public final TextView release;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView saveLocal;

  @NonNull
  public final TextView topic;

  @NonNull
  public final EditText topicTitle;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final LinearLayout videoLay;

  /**
   * All eleven child references plus the root are fixed here and never reassigned, so a binding
   * stays tied to one view tree. Reinflating the layout requires a new binding.
   */
  private ActivityReleaseImageAndVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseTopic, @NonNull EditText content,
      @NonNull TextView idEditorDetailFontCount, @NonNull TextView lookVideo,
      @NonNull TextView release, @NonNull RecyclerView rvImage, @NonNull TextView saveLocal,
      @NonNull TextView topic, @NonNull EditText topicTitle, @NonNull ImageView videoImg,
      @NonNull LinearLayout videoLay) {
    this.rootView = rootView;
    this.chooseTopic = chooseTopic;
    this.content = content;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.lookVideo = lookVideo;
    this.release = release;
    this.rvImage = rvImage;
    this.saveLocal = saveLocal;
    this.topic = topic;
    this.topicTitle = topicTitle;
    this.videoImg = videoImg;
    this.videoLay = videoLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseImageAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseImageAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false makes the inflater return the new root
    // rather than the parent. That keeps the value bind receives the same whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_release_image_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseImageAndVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its lookup, so the labelled break leaves id holding the view
    // that was not found. For example, if content is present but idEditorDetailFontCount is
    // missing, the lookups for lookVideo and later never run.
    missingId: {
      id = R.id.chooseTopic;
      RelativeLayout chooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (chooseTopic == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.idEditorDetailFontCount;
      TextView idEditorDetailFontCount = ViewBindings.findChildViewById(rootView, id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      id = R.id.lookVideo;
      TextView lookVideo = ViewBindings.findChildViewById(rootView, id);
      if (lookVideo == null) {
        break missingId;
      }

      id = R.id.release;
      TextView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.saveLocal;
      TextView saveLocal = ViewBindings.findChildViewById(rootView, id);
      if (saveLocal == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      EditText topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoLay;
      LinearLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      // Casting assumes the root view is a LinearLayout, matching the type getRoot returns.
      return new ActivityReleaseImageAndVideoBinding((LinearLayout) rootView, chooseTopic, content,
          idEditorDetailFontCount, lookVideo, release, rvImage, saveLocal, topic, topicTitle,
          videoImg, videoLay);
    }
    // Only reached through a break, so id is always one of the ids searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
