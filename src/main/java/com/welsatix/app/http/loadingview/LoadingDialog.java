/*
 * Loading dialog with a transparent window that shows the dialog_loading layout with a settable
 * message and stays open when the user touches outside it.
 */
package com.welsatix.app.http.loadingview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.welsatix.app.R;

public class LoadingDialog extends Dialog {
    private TextView mTvText;


    public LoadingDialog(Context context) {
        super(context);
        try {
            // Looks up the platform title divider by resource name. The try block keeps a failed
            // lookup from stopping construction.
            View titleDividerView = this.findViewById(this.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
            if (titleDividerView != null) {
                titleDividerView.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The window background is transparent, so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_loading);
        mTvText = findViewById(R.id.tv_text);

        setCanceledOnTouchOutside(false);    //点击外部区域不关闭Dialog
    }

    /**
     * Returns this so calls can be chained, as in new LoadingDialog(ctx).setMessage(text).show().
     */
    public LoadingDialog setMessage(String message) {
        mTvText.setText(message);
        return this;
    }

}
