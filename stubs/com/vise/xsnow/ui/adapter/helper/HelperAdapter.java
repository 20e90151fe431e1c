// Stand-in for XSnow (com.vise.xsnow): a ListView adapter over a list, binding each row through HelpConvert.
package com.vise.xsnow.ui.adapter.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HelperAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected List<T> mList = new ArrayList<>();
    private final int layoutId;

    public HelperAdapter(Context context, int layoutId) {
        mContext = context;
        this.layoutId = layoutId;
    }

    public abstract void HelpConvert(HelperViewHolder viewHolder, int position, T t);

    public void setListAll(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            convertView.setTag(new HelperViewHolder(convertView));
        }
        HelpConvert((HelperViewHolder) convertView.getTag(), position, getItem(position));
        return convertView;
    }
}
