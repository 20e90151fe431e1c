/*
 * Pager adapter for a looping carousel that pads the item list with one extra page at each end.
 * The first page shows the last item and the final page shows the first, and pages in between map
 * to the item one before their position. Each page is an inflated view filled by
 * HealthTypeUtils.setupItem.
 */
package com.welsatix.app.ui.main.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.welsatix.app.R;
import com.welsatix.app.ui.main.health.widget.HealthTypeUtils;

import java.util.ArrayList;

public class HealthTypePagerAdapter extends PagerAdapter {

    private ArrayList<HealthTypeUtils.LibraryObject> data = new ArrayList<>();

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public HealthTypePagerAdapter(Context context, ArrayList<HealthTypeUtils.LibraryObject> data) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is kept as given, so later changes to it appear once the pager
        // refreshes.
        this.data = data;
    }

    @Override
    public int getCount() {
        // With 3 items the count is 5, and positions 0 to 4 show items 2, 0, 1, 2, 0.
        return data.size() + 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned for each page is its inflated view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_health_type_bg, container, false);

        if (position == 0) {
            HealthTypeUtils.setupItem(itemView, data.get(data.size() - 1));
        } else if (position == data.size() + 1) {
            HealthTypeUtils.setupItem(itemView, data.get(0));
        } else {
            HealthTypeUtils.setupItem(itemView, data.get(position - 1));
        }

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page when notifyDataSetChanged is
        // called.
        return POSITION_NONE;
    }
}
