// Stand-in for RvDivider (com.littlejerk.rvdivider): coloured gaps between the cells of a grid (sizes in dp).
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XGridBuilder {
    private final float density;
    private float hLineSpacing, vLineSpacing;
    private int hLineColor, vLineColor;
    private boolean includeEdge, verticalIncludeEdge;

    public XGridBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public XGridBuilder setSpacing(float dp) {
        hLineSpacing = vLineSpacing = dp * density;
        return this;
    }

    public XGridBuilder setHLineSpacing(float dp) {
        hLineSpacing = dp * density;
        return this;
    }

    public XGridBuilder setVLineSpacing(float dp) {
        vLineSpacing = dp * density;
        return this;
    }

    public XGridBuilder setColor(int color) {
        hLineColor = vLineColor = color;
        return this;
    }

    public XGridBuilder setHLineColor(int color) {
        hLineColor = color;
        return this;
    }

    public XGridBuilder setVLineColor(int color) {
        vLineColor = color;
        return this;
    }

    public XGridBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public XGridBuilder setVerticalIncludeEdge(boolean verticalIncludeEdge) {
        this.verticalIncludeEdge = verticalIncludeEdge;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final Paint hPaint = new Paint(), vPaint = new Paint();
        hPaint.setColor(hLineColor);
        vPaint.setColor(vLineColor);
        final int h = Math.round(hLineSpacing), v = Math.round(vLineSpacing);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int span = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
                int position = parent.getChildAdapterPosition(view), column = position % span, row = position / span;
                int rows = (parent.getAdapter().getItemCount() + span - 1) / span;
                outRect.left = includeEdge ? v - column * v / span : column * v / span;
                outRect.right = includeEdge ? (column + 1) * v / span : v - (column + 1) * v / span;
                outRect.top = verticalIncludeEdge && row == 0 ? h : 0;
                outRect.bottom = verticalIncludeEdge || row < rows - 1 ? h : 0;
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                Rect bounds = new Rect();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    c.drawRect(bounds.left, child.getTop(), child.getLeft(), child.getBottom(), vPaint);
                    c.drawRect(child.getRight(), child.getTop(), bounds.right, child.getBottom(), vPaint);
                    c.drawRect(bounds.left, bounds.top, bounds.right, child.getTop(), hPaint);
                    c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, hPaint);
                }
            }
        };
    }
}
