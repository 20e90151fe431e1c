/*
 * Glide applies this to a bitmap through transform. It uses equals, hashCode and
 * updateDiskCacheKey to tell transformations apart in its memory and disk caches. All three are
 * derived from ID and radius, so any two instances with the same radius share cached results. Only
 * the shared 5dp instance can be obtained, through getDefault.
 */
package com.welsatix.app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of the whole picture without cropping it, so the
 * tiles of the staggered note lists keep each picture's shape.
 */
public class RoundRadiusTransform extends BitmapTransformation {

    private static final String ID = "com.welsatix.app.util.RoundRadiusTransform";
    /**
     * Converted once from the system display density when the class loads, with +0.5 rounding to
     * the nearest pixel: density 2.75 gives 13.75 + 0.5, stored as 14 px.
     */
    private static final RoundRadiusTransform DEFAULT =
            new RoundRadiusTransform((int) (5 * Resources.getSystem().getDisplayMetrics().density + 0.5f));
    private final int radius;

    private RoundRadiusTransform(int radius) {
        this.radius = radius;
    }

    /** Corners of 5dp. */
    public static RoundRadiusTransform getDefault() {
        return DEFAULT;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the whole bitmap keeps its size and only the
        // corners are cut.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundRadiusTransform && ((RoundRadiusTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must feed the same bytes for equal transforms, or disk-cache entries would be missed or
        // shared between different radii.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
