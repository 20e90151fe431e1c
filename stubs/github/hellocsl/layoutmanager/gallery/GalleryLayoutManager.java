// Stand-in for GalleryLayoutManager (github.hellocsl.layoutmanager): a snapping horizontal list that reports the centred item.
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer transformer;
    private OnItemSelectedListener listener;
    private int selected = RecyclerView.NO_POSITION;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Pager2Banner's sibling library, GalleryLayoutManager, also has an attach overload that takes
     * an initial selected position; this stub has none, so the gallery starts at position 0
     * because selected begins at NO_POSITION.
     */
    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                transform();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                View view = snapHelper.findSnapView(GalleryLayoutManager.this);
                if (newState != RecyclerView.SCROLL_STATE_IDLE || view == null) return;
                int position = getPosition(view);
                if (position != selected && listener != null) listener.onItemSelected(rv, view, position);
                selected = position;
            }
        });
    }

    public void setItemTransformer(ItemTransformer transformer) {
        this.transformer = transformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Half the free width pads each end, so the first and last items can come to the centre too;
        // the padded layout runs at once, as the list drops layout requests made while it lays out.
        if (recyclerView != null && getChildCount() > 0) {
            int pad = (getWidth() - getChildAt(0).getWidth()) / 2;
            if (pad > 0 && recyclerView.getPaddingLeft() != pad) {
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(pad, 0, pad, 0);
                scrollToPositionWithOffset(Math.max(selected, 0), 0);
                super.onLayoutChildren(recycler, state);
            }
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transform();
    }

    /** Scrolls until the item stands in the centre, as the gallery shows the selected item. */
    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private void transform() {
        if (transformer == null || recyclerView == null) return;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // The fraction is the item's distance from the centre in item widths, negative to the
            // left; for example, an item whose centre is 1.5 widths right of the centre gets 1.5.
            // The library clamps this value to -1..1, and this stub does not.
            transformer.transformItem(this, child, child.getWidth() == 0 ? 0 : (childCenter - center) / child.getWidth());
        }
    }
}
