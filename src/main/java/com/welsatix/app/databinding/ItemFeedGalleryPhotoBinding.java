/*
 * Binds the item_feed_gallery_photo layout, whose root is itself the only view the binding
 * exposes. inflate builds the tree and bind wraps it without looking up any child, so rootView and
 * galleryPhoto always refer to the same AppCompatImageView.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welsatix.app.R;

public final class ItemFeedGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView galleryPhoto;

  private ItemFeedGalleryPhotoBinding(@NonNull AppCompatImageView rootView,
                                      @NonNull AppCompatImageView galleryPhoto) {
    this.rootView = rootView;
    this.galleryPhoto = galleryPhoto;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent and returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_gallery_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedGalleryPhotoBinding bind(@NonNull View rootView) {
    // Fails immediately with the argument name instead of later inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the photo view. Any other root type throws ClassCastException here.
    AppCompatImageView galleryPhoto = (AppCompatImageView) rootView;

    return new ItemFeedGalleryPhotoBinding((AppCompatImageView) rootView, galleryPhoto);
  }
}
