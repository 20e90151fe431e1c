/*
 * Binds the item_gallery_photo layout, whose root is the single view exposed. bind does no child
 * lookups; it checks the root for null and casts it, so rootView and galleryPhoto always hold the
 * same AppCompatImageView.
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

public final class ItemGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView galleryPhoto;

  private ItemGalleryPhotoBinding(@NonNull AppCompatImageView rootView,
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
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_photo, parent, false);
    // Calling with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPhotoBinding bind(@NonNull View rootView) {
    // Fails fast with the argument name instead of a less direct failure in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root serves as the photo; a root of any other type throws ClassCastException.
    AppCompatImageView galleryPhoto = (AppCompatImageView) rootView;

    return new ItemGalleryPhotoBinding((AppCompatImageView) rootView, galleryPhoto);
  }
}
