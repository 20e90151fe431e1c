/*
 * A focusable drop-down popup that lists ActionItem titles as centred text rows under an anchor
 * view. The actions list is the one store the class uses. addAction appends to it and refreshes
 * the adapter, the adapter reads titles from it, and the click handler looks up the tapped entry
 * there. A touch outside closes the popup. A tap closes it first and then reports the item and its
 * position to the listener.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welsatix.app.R;
import com.welsatix.app.bean.ActionItem;

import java.util.ArrayList;

/**
 * Drop-down list of ActionItems shown under an anchor view; a tap reports the item and closes the
 * popup.
 */
public class RxPopupSingleView extends PopupWindow {
    private final Context context;
    private final ArrayList<ActionItem> actions = new ArrayList<>();
    private final BaseAdapter adapter;
    private ActionItem.OnActionItemClickListener itemOnClickListener;
    private int colorItemText = 0;

    public RxPopupSingleView(Context context, int width, int height, int layoutId) {
        // Inflates layoutId without a parent, so the width and height passed here size the popup.
        // The layout must contain a ListView with id title_list.
        super(LayoutInflater.from(context).inflate(layoutId, null), width, height, true);
        this.context = context;
        setOutsideTouchable(true);
        ListView list = getContentView().findViewById(R.id.title_list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return actions.size();
            }

            @Override
            public Object getItem(int position) {
                return actions.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every row is a plain TextView built in code, so a recycled convertView is always
                // one of these and the cast holds.
                TextView tv = convertView == null ? new TextView(RxPopupSingleView.this.context) : (TextView) convertView;
                // Padding is 10 dp, which on a density of 3.0 is 30 pixels on each side.
                int pad = (int) (10 * tv.getResources().getDisplayMetrics().density);
                tv.setPadding(pad, pad, pad, pad);
                tv.setGravity(Gravity.CENTER);
                tv.setText(actions.get(position).mTitle);
                // Zero means no colour resource was set, and the row keeps its default text
                // colour.
                if (colorItemText != 0) {
                    tv.setTextColor(ContextCompat.getColor(RxPopupSingleView.this.context, colorItemText));
                }
                return tv;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The popup closes before the listener runs, so anything the listener opens appears
            // after this popup is gone.
            dismiss();
            if (itemOnClickListener != null) {
                itemOnClickListener.onItemClick(actions.get(position), position);
            }
        });
    }

    public void addAction(ActionItem action) {
        if (action != null) {
            actions.add(action);
            adapter.notifyDataSetChanged();
        }
    }

    public ActionItem getAction(int position) {
        // A position outside the list gives null instead of throwing.
        return position < 0 || position >= actions.size() ? null : actions.get(position);
    }

    public void setColorItemText(int colorRes) {
        colorItemText = colorRes;
        adapter.notifyDataSetChanged();
    }

    public void setItemOnClickListener(ActionItem.OnActionItemClickListener listener) {
        itemOnClickListener = listener;
    }

    public void show(View anchor, int yOffset) {
        showAsDropDown(anchor, 0, yOffset);
    }
}
