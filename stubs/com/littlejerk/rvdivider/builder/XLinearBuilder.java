// Stand-in for RvDivider (com.littlejerk.rvdivider): a coloured gap between the rows of a linear list (sizes in dp).
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XLinearBuilder {
    private final float density;
    private float spacing, leftPadding, rightPadding;
    private int color;

    public XLinearBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public XLinearBuilder setSpacing(float dp) {
        spacing = dp * density;
        return this;
    }

    public XLinearBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public XLinearBuilder setLeftPadding(float dp) {
        leftPadding = dp * density;
        return this;
    }

    public XLinearBuilder setRightPadding(float dp) {
        rightPadding = dp * density;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final Paint paint = new Paint();
        paint.setColor(color);
        final int space = Math.round(spacing);
        return new RecyclerView.ItemDecoration() {
            private boolean horizontal(RecyclerView parent) {
                return parent.getLayoutManager() instanceof LinearLayoutManager
                        && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
            }

            private boolean last(View view, RecyclerView parent) {
                return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (last(view, parent)) return;
                if (horizontal(parent)) outRect.right = space;
                else outRect.bottom = space;
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (last(child, parent)) continue;
                    if (horizontal(parent))
                        c.drawRect(child.getRight(), child.getTop() + leftPadding, child.getRight() + space, child.getBottom() - rightPadding, paint);
                    else
                        c.drawRect(child.getLeft() + leftPadding, child.getBottom(), child.getRight() - rightPadding, child.getBottom() + space, paint);
                }
            }
        };
    }
}
