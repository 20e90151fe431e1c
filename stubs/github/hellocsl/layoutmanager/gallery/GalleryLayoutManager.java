// Stand-in for GalleryLayoutManager (github.hellocsl.layoutmanager): a snapping horizontal list that reports the centred item.
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transform();
    }

    private void transform() {
        if (transformer == null || recyclerView == null) return;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            transformer.transformItem(this, child, child.getWidth() == 0 ? 0 : (childCenter - center) / child.getWidth());
        }
    }
}
