// Stand-in for Android-PickerView (com.bigkoo.pickerview): wheel dialogs that hand the picked value to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date, startDate, endDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    private void set(Calendar c, int field, int value) {
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(field, value);
        c.set(Calendar.DAY_OF_MONTH, field == Calendar.DAY_OF_MONTH ? value : Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    public void show() {
        final Calendar c = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        final LinearLayout row = new LinearLayout(context);
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) continue;
            final int field = FIELDS[i], offset = field == Calendar.MONTH ? 1 : 0;
            final String label = LABELS[i];
            NumberPicker wheel = wheels[i] = new NumberPicker(context);
            wheel.setMinValue(field == Calendar.YEAR ? (startDate != null ? startDate.get(Calendar.YEAR) : 1900) : field == Calendar.DAY_OF_MONTH ? 1 : offset);
            wheel.setMaxValue(field == Calendar.YEAR ? (endDate != null ? endDate.get(Calendar.YEAR) : 2100) : c.getMaximum(field) + offset);
            wheel.setFormatter(value -> value + label);
            wheel.setValue(c.get(field) + offset);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                set(c, field, newVal - offset);
                if (wheels[2] != null) {
                    wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                    wheels[2].setValue(c.get(Calendar.DAY_OF_MONTH));
                }
            });
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (wheels[2] != null) wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(context).setView(row)
                .setPositiveButton("确定", (dialog, which) -> {
                    // In this stub the start and end dates limit only the year wheel, and a date
                    // outside them is clamped when confirmed. The library instead keeps the month
                    // and day wheels within the range as they turn.
                    if (startDate != null && c.before(startDate)) c.setTimeInMillis(startDate.getTimeInMillis());
                    if (endDate != null && c.after(endDate)) c.setTimeInMillis(endDate.getTimeInMillis());
                    listener.onTimeSelect(c.getTime(), row);
                })
                .setNegativeButton("取消", null).show();
    }
}
