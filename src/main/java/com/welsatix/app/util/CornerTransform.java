/*
 * Glide transformation that centre-crops to the target size, then paints the crop through a bitmap
 * shader as a rounded rectangle on a pooled ARGB_8888 bitmap. It then fills square patches over
 * the corners picked in setExceptCorner. The radius and the four corner flags form one key, used
 * for equals, hashCode and the disk cache key, so instances with the same settings share cached
 * results.
 */
package com.welsatix.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre crop, then rounded corners of radius px; setExceptCorner keeps
 * chosen corners square.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.welsatix.app.util.CornerTransform";
    private final float radius;
    /**
     * Set these before the transformation is used; changing them afterwards changes the cache key.
     */
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** A corner passed true is not rounded. */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Pixels outside the rounded shape must stay transparent, which needs an alpha channel.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Each patch uses the same shader, so it paints the image back into that corner. With
        // radius 20 on a 200 by 100 bitmap, rightBottom fills x 180 to 200 and y 80 to 100.
        if (leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        if (rightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (leftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    private String key() {
        // For example, radius 12 with only leftTop set gives ID + "12.0truefalsefalsefalse".
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
