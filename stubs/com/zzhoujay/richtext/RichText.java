// Stand-in for RichText (com.zzhoujay.richtext): shows HTML in a TextView, loading its images with Glide.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RichText {
    private static final Map<Object, List<CustomTarget<Bitmap>>> LOADS = new WeakHashMap<>();
    private static RequestManager glide;

    /**
     * Sets no cache directory, unlike RichText, which keeps its own disk cache under the context;
     * here it only creates the Glide manager that into uses.
     */
    public static void initCacheDir(Context context) {
        glide = Glide.with(context.getApplicationContext());
    }

    public static Config fromHtml(String html) {
        return new Config(html);
    }

    public static Config from(String html) {
        return new Config(html);
    }

    public static void clear(Object tag) {
        List<CustomTarget<Bitmap>> loads = LOADS.remove(tag instanceof Fragment ? ((Fragment) tag).getActivity() : tag);
        if (loads != null && glide != null) for (CustomTarget<Bitmap> target : loads) glide.clear(target);
    }

    public static class Config {
        private final String html;
        private Object tag;
        private boolean showBorder;
        private int width = Integer.MIN_VALUE, height = Integer.MIN_VALUE;
        private CacheType cacheType = CacheType.all;

        Config(String html) {
            this.html = html == null ? "" : html;
        }

        public Config bind(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Stored but never read, so no border is drawn around images, unlike RichText, which
         * outlines each image when this is true.
         */
        public Config showBorder(boolean showBorder) {
            this.showBorder = showBorder;
            return this;
        }

        public Config size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Config cache(CacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public void into(final TextView textView) {
            if (glide == null) initCacheDir(textView.getContext());
            Object key = tag != null ? tag : textView.getContext();
            List<CustomTarget<Bitmap>> loads = LOADS.get(key);
            if (loads == null) LOADS.put(key, loads = new ArrayList<>());
            final List<CustomTarget<Bitmap>> tagLoads = loads;
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> {
                final LevelListDrawable holder = new LevelListDrawable();
                CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        if (available <= 0) available = textView.getResources().getDisplayMetrics().widthPixels;
                        int w = width == Integer.MAX_VALUE || (width == Integer.MIN_VALUE && bitmap.getWidth() > available) ? available
                                : width == Integer.MIN_VALUE ? bitmap.getWidth() : width;
                        int h = height == Integer.MIN_VALUE ? w * bitmap.getHeight() / Math.max(1, bitmap.getWidth()) : height;
                        Drawable image = new BitmapDrawable(textView.getResources(), bitmap);
                        image.setBounds(0, 0, w, h);
                        holder.addLevel(1, 1, image);
                        holder.setLevel(1);
                        holder.setBounds(0, 0, w, h);
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                };
                tagLoads.add(target);
                glide.asBitmap().load(source).diskCacheStrategy(cacheType == CacheType.all ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC).into(target);
                return holder;
            }, null));
        }
    }
}
