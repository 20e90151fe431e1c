// Stand-in for Pager2Banner (com.to.aboomy.pager2banner): a ViewPager2 that turns pages by itself and drives an IndicatorView.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 viewPager2;
    private IndicatorView indicator;
    private boolean autoPlay = true;
    private long autoTurningTime = 2500, pagerScrollDuration = 800;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
            if (autoPlay && adapter != null && adapter.getItemCount() > 1)
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % adapter.getItemCount(), true);
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setCurrent(position);
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * The duration is stored but never used, so page turns keep ViewPager2's own smooth-scroll
     * speed; in Pager2Banner it sets how long a page turn takes.
     */
    public void setPagerScrollDuration(long duration) {
        pagerScrollDuration = duration;
    }

    public void setPageMargin(int tlWidth, int itemMargin) {
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        recyclerView.setPadding(tlWidth + itemMargin, 0, tlWidth + itemMargin, 0);
        recyclerView.setClipToPadding(false);
        viewPager2.setPageTransformer(new MarginPageTransformer(itemMargin));
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) removeView(indicator);
        indicator = indicatorView;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicatorView, params);
        indicatorView.attach(viewPager2);
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
        if (indicator != null) indicator.attach(viewPager2);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        postDelayed(turn, autoTurningTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
