// Stand-in for AddMinusView (com.duanc.app.shopcart): minus, count and plus, the count kept between 1 and the stock.
package com.duanc.app.shopcart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AddMinusView extends LinearLayout {
    public interface OnNowNumListener {
        void onNowNum(int nowNum);
    }

    private final TextView count;
    private int nowNum = 1, inventory = Integer.MAX_VALUE;
    private OnNowNumListener listener;

    public AddMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button("-"), plus = button("+");
        count = button("1");
        addView(minus);
        addView(count);
        addView(plus);
        minus.setOnClickListener(v -> setNum(nowNum - 1));
        plus.setOnClickListener(v -> setNum(nowNum + 1));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setText(text);
        return view;
    }

    private void setNum(int num) {
        num = Math.max(1, Math.min(inventory, num));
        if (num == nowNum) return;
        nowNum = num;
        count.setText(String.valueOf(num));
        if (listener != null) listener.onNowNum(num);
    }

    public AddMinusView setInventory(int inventory) {
        this.inventory = Math.max(1, inventory);
        setNum(Math.min(nowNum, this.inventory));
        return this;
    }

    public AddMinusView setOnNowNumListener(OnNowNumListener listener) {
        this.listener = listener;
        return this;
    }
}
