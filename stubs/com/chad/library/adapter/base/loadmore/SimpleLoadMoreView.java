// Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library): the load-more row and its state.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleLoadMoreView {
    /**
     * The library's LoadMoreView also has STATUS_FAIL (3), but this stub has none. Any status
     * other than loading or end shows empty text.
     */
    public static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_END = 4;
    private int status = STATUS_DEFAULT;
    private TextView view;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        if (view != null) view.setText(status == STATUS_LOADING ? "正在加载中..." : status == STATUS_END ? "没有更多数据" : "");
    }

    public TextView createView(ViewGroup parent) {
        view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (40 * parent.getResources().getDisplayMetrics().density));
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setStatus(status);
        return view;
    }
}
