package com.welsatix.app.util;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The player of the followed-posts list; the list's auto play (AutoPlayUtils) drives it.
 */
public class JzvdStdVolume extends JzvdStd {

    public JzvdStdVolume(Context context) {
        super(context);
    }

    public JzvdStdVolume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
