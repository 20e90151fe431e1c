/*
 * Limits the text to three lines with an end ellipsis, or lifts the limit. init sets the text,
 * listener and starting state without calling the listener. toggle flips the state and then
 * reports it.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown folded to a few lines; toggle() opens or folds it again.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 3;
    private boolean expanded;
    private OnToggleListener listener;

    public interface OnToggleListener {
        void onToggle(boolean expanded);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void init(boolean expanded, String text, OnToggleListener listener) {
        this.listener = listener;
        setText(text);
        show(expanded);
    }

    public void toggle() {
        show(!expanded);
        if (listener != null) {
            // The listener runs after show, so it receives the state already on screen.
            listener.onToggle(expanded);
        }
    }

    /**
     * Sets the flag and the line limit together so they never disagree; Integer.MAX_VALUE lines
     * means no limit.
     */
    private void show(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
    }
}
