/*
 * setListener builds an instance that hooks a global layout listener on the activity's decor view.
 * After each layout pass, the listener compares the visible frame height with the last recorded
 * one. The first pass only records the height. A drop of more than 200 px reports a show with the
 * size of the drop, and a rise of more than 200 px reports a hide. Each report moves the baseline;
 * smaller changes are ignored and leave it unchanged.
 */
package com.welsatix.app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from changes of the window's visible height of
 * more than 200 px.
 */
public class SoftKeyBoardListener {

    private final View rootView;
    private final OnSoftKeyBoardChangeListener listener;
    private int visibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            // Example: with a baseline of 2000, a height of 1200 gives keyBoardShow(800) and a new
            // baseline of 1200; a return to 2000 then gives keyBoardHide.
            if (visibleHeight == 0) {
                visibleHeight = height;
            } else if (visibleHeight - height > 200) {
                this.listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (height - visibleHeight > 200) {
                this.listener.keyBoardHide();
                visibleHeight = height;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The instance is not kept; the layout listener's reference keeps it alive with the decor
        // view.
        new SoftKeyBoardListener(activity, listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide();
    }
}
