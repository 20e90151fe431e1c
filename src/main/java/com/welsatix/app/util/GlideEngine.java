/*
 * Serves as PictureSelector's image engine and turns each of its load calls into a Glide request.
 * The preview load fetches a bitmap and tells the optional callback when loading starts and stops.
 * It then hands the result to show, which picks the view from the bitmap's proportions through
 * MediaUtils.isLongImg. Folder covers and grid cells are fixed-size, centre-cropped thumbnails,
 * and GIF items are requested as GIFs. One shared instance comes from createGlideEngine.
 */
package com.welsatix.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader over Glide. A long picture in the preview goes to the
 * subsampling view, any other to the plain ImageView.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Made on the first createGlideEngine call and returned on every later one.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) instance = new GlideEngine();
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * callback may be null. onHideLoading runs on both success and failure, so a loading state
     * shown here is closed once Glide reports either way.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (callback != null) callback.onShowLoading();
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) callback.onHideLoading();
                show(resource, imageView, longImageView);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) callback.onHideLoading();
            }

            // The target keeps no reference to the bitmap, so there is nothing to release when
            // Glide clears it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // The same preview load, without a loading callback.
        loadImage(context, url, imageView, longImageView, null);
    }

    private void show(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Without a long view, every picture counts as normal and goes to imageView.
        boolean isLong = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
        // Exactly one of the two views ends up visible; with no long view, only imageView is
        // touched.
        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
        if (longImageView != null) longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
        if (isLong) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            // Quick scale and zoom are turned on before the bitmap is set, so the tall picture can
            // be zoomed.
            longImageView.setImage(ImageSource.cachedBitmap(bitmap));
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180 by 180 px and centre-cropped to fill the square.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif decodes the file as an animated GIF rather than a still bitmap.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells get 200 by 200 px centre-cropped thumbnails.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
