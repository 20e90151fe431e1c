/*
 * Routes every touch on this layer through one GestureDetector. A confirmed single tap calls the
 * pause listener. A double tap adds a heart image at the touch point and calls the like listener.
 * Both listeners may be unset and are checked before use. Each heart animates on its own and
 * removes itself, so quick repeated double taps can show several at once.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welsatix.app.R;

/**
 * Touch layer over the video: a single tap reports a pause, a double tap reports a like and floats
 * a heart up from the tapped point.
 */
public class LikeLayout extends FrameLayout {
    private OnPauseListener onPauseListener;
    private OnLikeListener onLikeListener;
    private final GestureDetector detector;

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnLikeListener {
        void onLike();
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPauseListener != null) {
                    onPauseListener.onPause();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (onLikeListener != null) {
                    onLikeListener.onLike();
                }
                return true;
            }
        });
    }

    public void setOnPauseListener(OnPauseListener onPauseListener) {
        this.onPauseListener = onPauseListener;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    private void showHeart(float x, float y) {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.ic_video_detail_stars_selected);
        // The heart is 80 dp square, and subtracting half its size centres it on the tap. For
        // example, at density 2 it is 160 px, and a tap at (300,400) places its corner at
        // (220,320).
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        addView(heart, new LayoutParams(size, size));
        heart.setX(x - size / 2f);
        heart.setY(y - size / 2f);
        // Over 800 ms the heart rises by its own height, fades out and grows to 1.5 times its
        // size.
        heart.animate().translationYBy(-size).alpha(0f).scaleX(1.5f).scaleY(1.5f).setDuration(800)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(heart);
                    }
                }).start();
    }
}
