// Stand-in for Pager2Banner (com.to.aboomy.pager2banner): dots that show the current page of a Banner.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float radius, spacing, ratio = 1f;
    private int color = 0x88FFFFFF, selectorColor = 0xFFFFFFFF, current;
    private ViewPager2 pager;
    private RecyclerView.Adapter<?> observed;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }
    };

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
        spacing = 10 * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        return this;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        radius = radiusDp * density;
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacingDp) {
        spacing = spacingDp * density;
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    void attach(ViewPager2 pager) {
        this.pager = pager;
        if (pager.getAdapter() != null && pager.getAdapter() != observed) {
            observed = pager.getAdapter();
            observed.registerAdapterDataObserver(observer);
        }
        current = pager.getCurrentItem();
        requestLayout();
    }

    void setCurrent(int position) {
        current = position;
        invalidate();
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        setMeasuredDimension((int) (n * 2 * radius * ratio + Math.max(0, n - 1) * spacing), (int) (2 * radius));
    }

    /**
     * Each dot is drawn as one rounded rectangle, and a page change only recolours the selected
     * dot; Pager2Banner's IndicatorView also offers other indicator styles and slides the
     * selection while a page is dragged, and this stub does neither.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float width = 2 * radius * ratio;
        for (int i = 0; i < count(); i++) {
            paint.setColor(i == current ? selectorColor : color);
            float left = i * (width + spacing);
            canvas.drawRoundRect(new RectF(left, 0, left + width, 2 * radius), radius, radius, paint);
        }
    }
}
