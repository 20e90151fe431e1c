/*
 * Detects the soft keyboard from changes in the decor view's visible display frame on each global
 * layout pass. The first pass records a baseline height. Later passes compare the current height
 * with it, and a change of more than 200 pixels reports a show or a hide and moves the baseline.
 */
package com.welsatix.app.widget.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's visible height and reports the soft keyboard opening or closing with its
 * height. Setting a null listener stops the reports and detaches the watcher.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private OnSoftKeyBoardChangeListener listener;
    private int rootViewVisibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        rootView = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // Zero means no baseline yet, so the first layout pass only records the height.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            int diff = rootViewVisibleHeight - visibleHeight;
            // With a baseline of 2000 and a visible height of 1200, this reports
            // keyBoardShow(800). A change of 200 pixels or less leaves the baseline as it is.
            if (diff > 200) {
                if (this.listener != null) {
                    this.listener.keyBoardShow(diff);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (diff < -200) {
                if (this.listener != null) {
                    this.listener.keyBoardHide(-diff);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        // A null listener also detaches the layout listener, which only the constructor adds. A
        // listener set afterwards therefore gets no reports.
        if (listener == null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
