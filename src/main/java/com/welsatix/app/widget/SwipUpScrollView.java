package com.welsatix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Page scroll container of the record and detail screens.
 */
public class SwipUpScrollView extends ScrollView {

    public SwipUpScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
