// Stand-in for XSnow (com.vise.xsnow): the row holder of HelperAdapter.
package com.vise.xsnow.ui.adapter.helper;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class HelperViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;

    public HelperViewHolder(View itemView) {
        this.itemView = itemView;
    }

    private <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        @SuppressWarnings("unchecked") T t = (T) view;
        return t;
    }

    public HelperViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public HelperViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public HelperViewHolder setBackgroundColorRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }
}
