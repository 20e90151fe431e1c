// Stand-in for BottomPopupWindowView (com.jack.bottompopupwindowview): a content view that slides up from the bottom and back.
package com.jack.bottompopupwindowview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupWindowView extends FrameLayout {
    private static final int DURATION = 300, MAX_VALUE = 30;
    private View content;
    private AnimatorListener listener;

    public BottomPopupWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setContextView(View view) {
        if (content != null) removeView(content);
        content = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
    }

    public void setAnimatorListener(AnimatorListener listener) {
        this.listener = listener;
    }

    public void showPopouView() {
        setVisibility(VISIBLE);
        if (content != null) {
            content.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            content.animate().translationY(0).setDuration(DURATION).start();
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, MAX_VALUE).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            if (listener != null) listener.startValue((int) a.getAnimatedValue());
        });
        animator.start();
    }

    public void dismssPopupView() {
        if (content != null) content.animate().translationY(getHeight()).setDuration(DURATION).withEndAction(() -> setVisibility(GONE)).start();
        else setVisibility(GONE);
        ValueAnimator animator = ValueAnimator.ofInt(MAX_VALUE, 0).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            if (listener != null) listener.endValue((int) a.getAnimatedValue());
        });
        animator.start();
    }
}
