// Stand-in for CalendarView (com.haibin.calendarview): a month grid; a tap or a scroll call selects a day and reports it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final java.util.Calendar today = java.util.Calendar.getInstance(), shown = java.util.Calendar.getInstance();
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getCurYear() { return today.get(java.util.Calendar.YEAR); }
    public int getCurMonth() { return today.get(java.util.Calendar.MONTH) + 1; }
    public int getCurDay() { return today.get(java.util.Calendar.DAY_OF_MONTH); }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }
    public void setOnYearChangeListener(OnYearChangeListener listener) { yearListener = listener; }

    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        for (Calendar c : schemeDates.values()) schemes.put(c.toString(), c);
        invalidate();
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /**
     * In this stub smoothScroll is ignored and the month change is instant. The library animates
     * the move to the neighbouring month when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        select(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH), 1, false);
    }

    public void scrollToNext(boolean smoothScroll) {
        select(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 2, 1, false);
    }

    /**
     * No date range is set or checked in this stub, so onCalendarOutOfRange is never called. The
     * library reports dates outside its configured range through that callback instead of
     * selecting them.
     */
    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        int oldYear = shown.get(java.util.Calendar.YEAR);
        shown.set(year, month - 1, 1);
        shown.set(java.util.Calendar.DAY_OF_MONTH, Math.min(day, shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        invalidate();
        if (yearListener != null && oldYear != shown.get(java.util.Calendar.YEAR)) yearListener.onYearChange(shown.get(java.util.Calendar.YEAR));
        if (selectListener != null) selectListener.onCalendarSelect(calendarOf(shown.get(java.util.Calendar.DAY_OF_MONTH)), isClick);
    }

    private Calendar calendarOf(int day) {
        Calendar c = new Calendar();
        c.setYear(shown.get(java.util.Calendar.YEAR));
        c.setMonth(shown.get(java.util.Calendar.MONTH) + 1);
        c.setDay(day);
        Calendar scheme = schemes.get(c.toString());
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemeColor(scheme.getSchemeColor());
        }
        return c;
    }

    /** Column of the first day of the shown month, Sunday first. */
    private int firstColumn() {
        java.util.Calendar first = (java.util.Calendar) shown.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (7 * 48 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f, cellH = getHeight() / 7f;
        for (int i = 0; i < 7; i++) {
            paint.setColor(0xFF999999);
            canvas.drawText(WEEK[i], (i + 0.5f) * cellW, cellH * 0.6f, paint);
        }
        int first = firstColumn(), selected = shown.get(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); day++) {
            int cell = first + day - 1;
            float x = (cell % 7 + 0.5f) * cellW, y = (cell / 7 + 1) * cellH;
            Calendar c = calendarOf(day);
            if (day == selected) {
                paint.setColor(0xFF2C7DF6);
                canvas.drawCircle(x, y + cellH / 2, Math.min(cellW, cellH) / 2.2f, paint);
            }
            paint.setColor(day == selected ? 0xFFFFFFFF : 0xFF333333);
            canvas.drawText(String.valueOf(day), x, y + cellH * 0.5f, paint);
            if (c.getScheme() != null) {
                paint.setColor(day == selected ? 0xFFFFFFFF : c.getSchemeColor());
                canvas.drawText(c.getScheme(), x, y + cellH * 0.85f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        int column = (int) (event.getX() / (getWidth() / 7f)), row = (int) (event.getY() / (getHeight() / 7f)) - 1;
        int day = row * 7 + column - firstColumn() + 1;
        if (row >= 0 && day >= 1 && day <= shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            performClick();
            select(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1, day, true);
        }
        return true;
    }
}
