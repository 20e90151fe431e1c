// Stand-in for Android-PickerView (com.bigkoo.pickerview): wheel dialogs that hand the picked value to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final OnOptionsSelectChangeListener changeListener;
    private String title;
    private final boolean restoreItem;
    private final int textSize, textColor;
    private List<? extends T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, OnOptionsSelectChangeListener changeListener,
                             String title, boolean restoreItem, int textSize, int textColor) {
        this.context = context;
        this.listener = listener;
        this.changeListener = changeListener;
        this.title = title;
        this.restoreItem = restoreItem;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public void setPicker(List<? extends T> options1Items) {
        items1 = options1Items;
        items2 = null;
        items3 = null;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        setPicker(options1Items);
        items2 = options2Items;
        items3 = options3Items;
    }

    public void setTitleText(String text) {
        title = text;
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
    }

    private List<?> itemsOf(int level) {
        List<?> items = level == 0 ? items1 : level == 1 ? (items2 == null || selected[0] >= items2.size() ? null : items2.get(selected[0]))
                : (items3 == null || selected[0] >= items3.size() || selected[1] >= items3.get(selected[0]).size() ? null : items3.get(selected[0]).get(selected[1]));
        return items == null ? Collections.emptyList() : items;
    }

    private void fill(NumberPicker[] wheels) {
        for (int level = 0; level < wheels.length; level++) {
            List<?> items = itemsOf(level);
            if (selected[level] >= items.size()) selected[level] = Math.max(0, items.size() - 1);
            String[] names = new String[Math.max(1, items.size())];
            names[0] = "";
            for (int i = 0; i < items.size(); i++) names[i] = String.valueOf(items.get(i));
            wheels[level].setDisplayedValues(null);
            wheels[level].setMaxValue(names.length - 1);
            wheels[level].setDisplayedValues(names);
            wheels[level].setValue(selected[level]);
        }
    }

    public void show() {
        final LinearLayout row = new LinearLayout(context);
        final NumberPicker[] wheels = new NumberPicker[items3 != null ? 3 : items2 != null ? 2 : 1];
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
            wheels[i].setTextColor(textColor);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                selected[level] = newVal;
                for (int lower = level + 1; lower < 3 && restoreItem; lower++) selected[lower] = 0;
                fill(wheels);
                if (changeListener != null) changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(wheels);
        // The picker is shown as a plain AlertDialog of NumberPicker wheels with confirm and
        // cancel buttons, not the library's own wheel pop-up.
        new AlertDialog.Builder(context).setTitle(title).setView(row)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null && !itemsOf(0).isEmpty()) listener.onOptionsSelect(selected[0], selected[1], selected[2], row);
                })
                .setNegativeButton("取消", null).show();
    }
}
