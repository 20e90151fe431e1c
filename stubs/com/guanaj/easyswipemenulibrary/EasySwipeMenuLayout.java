// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary): the first child is the row, the others are menu buttons revealed by swiping left.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/** The same swipe row as the SwipeDelMenuLayout stand-in, plus resetStatus. */
public class EasySwipeMenuLayout extends SwipeMenuLayout {
    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetStatus() {
        scrollTo(0, 0);
    }
}
