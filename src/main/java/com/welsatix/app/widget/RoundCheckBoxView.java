package com.welsatix.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Round check box of the payment rows.
 */
public class RoundCheckBoxView extends AppCompatCheckBox {

    public RoundCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
