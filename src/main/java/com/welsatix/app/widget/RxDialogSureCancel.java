/*
 * Builds a title-less dialog from a layout, looks up its title, message, button and scroll views
 * once, and hands each one out through a getter. Both buttons start with one shared listener that
 * cancels the dialog. A caller who replaces a button's listener also takes over closing the dialog
 * from that button.
 */
package com.welsatix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welsatix.app.R;

/**
 * Confirm dialog with a title, a scrolling message and sure / cancel buttons. Callers set the texts
 * and the button listeners; until they do, either button just closes the dialog.
 */
public class RxDialogSureCancel extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;
    private final TextView cancelView;
    private final ScrollView scroll;

    public RxDialogSureCancel(Context context) {
        super(context);
        // Window features can only be requested before content is set, so this must come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_false);
        // If tv_sure or tv_cancel is missing from the layout, setting their listeners below
        // throws.
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureView = findViewById(R.id.tv_sure);
        cancelView = findViewById(R.id.tv_cancel);
        scroll = findViewById(R.id.scroll);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so any cancel listener set on the dialog also
                // runs.
                cancel();
            }
        };
        sureView.setOnClickListener(close);
        cancelView.setOnClickListener(close);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public ScrollView getScroll() {
        return scroll;
    }
}
