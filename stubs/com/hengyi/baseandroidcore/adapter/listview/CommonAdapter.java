// Stand-in for BaseAndroidCore (com.hengyi.baseandroidcore): a ListView adapter that inflates one layout per row and hands it to onBindView.
package com.hengyi.baseandroidcore.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> data;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutId = layoutId;
    }

    public abstract void onBindView(ViewHolder viewHolder, int position);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        onBindView((ViewHolder) convertView.getTag(), position);
        return convertView;
    }
}
