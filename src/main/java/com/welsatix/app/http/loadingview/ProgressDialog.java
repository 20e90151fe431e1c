/*
 * Dialog that shows download progress through a GADownloadingView. The constructor makes the
 * window background transparent so only the layout's own drawing shows, inflates the layout, and
 * looks up the progress view. It also stops taps outside the dialog from cancelling it.
 * updateProgress passes the value straight to that view.
 */
package com.welsatix.app.http.loadingview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.gastudio.downloadloadding.library.GADownloadingView;
import com.welsatix.app.R;

/**
 * Download progress dialog on the progress_uptade layout; the animated view shows the percentage.
 */
public class ProgressDialog extends Dialog {
    private final GADownloadingView mProgressBar;

    public ProgressDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.progress_uptade);
        mProgressBar = findViewById(R.id.ga_downloading);
        setCanceledOnTouchOutside(false);
    }

    public GADownloadingView getProgressBar() {
        return mProgressBar;
    }

    public void updateProgress(int progress) {
        mProgressBar.updateProgress(progress);
    }
}
