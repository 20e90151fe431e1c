// Stand-in for TimeSelector (org.feezu.liuli.timeselector): a date wheel dialog between two "yyyy-MM-dd HH:mm" bounds.
package org.feezu.liuli.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
    private MODE mode = MODE.YMDHM;

    public enum MODE { YMD, YMDHM }

    public interface ResultHandler {
        void handle(String time);
    }

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        handler = resultHandler;
        try {
            start.setTime(format.parse(startDate));
            end.setTime(format.parse(endDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    private void clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
    }

    public void show() {
        final Calendar c = Calendar.getInstance();
        clamp(c);
        final LinearLayout row = new LinearLayout(context);
        final NumberPicker[] wheels = new NumberPicker[mode == MODE.YMD ? 3 : 5];
        for (int i = 0; i < wheels.length; i++) {
            final int field = FIELDS[i], offset = field == Calendar.MONTH ? 1 : 0;
            final String label = LABELS[i];
            NumberPicker wheel = wheels[i] = new NumberPicker(context);
            wheel.setMinValue(field == Calendar.YEAR ? start.get(Calendar.YEAR) : c.getMinimum(field) + offset);
            wheel.setMaxValue(field == Calendar.YEAR ? end.get(Calendar.YEAR) : c.getMaximum(field) + offset);
            wheel.setFormatter(value -> value + label);
            // Every wheel here still offers values outside the start and end bounds, and a pick
            // out of range is pulled back to the bound after each change. The library instead
            // narrows the month, day, hour and minute lists when a boundary year or date is
            // selected.
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                int day = c.get(Calendar.DAY_OF_MONTH);
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.set(field, newVal - offset);
                c.set(Calendar.DAY_OF_MONTH, field == Calendar.DAY_OF_MONTH ? newVal : Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                clamp(c);
                for (int j = 0; j < wheels.length; j++) {
                    if (j == 2) wheels[j].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                    wheels[j].setValue(c.get(FIELDS[j]) + (j == 1 ? 1 : 0));
                }
            });
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int j = 0; j < wheels.length; j++) wheels[j].setValue(c.get(FIELDS[j]) + (j == 1 ? 1 : 0));
        new AlertDialog.Builder(context).setView(row)
                .setPositiveButton("确定", (dialog, which) -> handler.handle(format.format(c.getTime())))
                .setNegativeButton("取消", null).show();
    }
}
