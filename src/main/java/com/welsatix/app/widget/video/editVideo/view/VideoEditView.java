package com.welsatix.app.widget.video.editVideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Seek bar area of the video edit layout.
 */
public class VideoEditView extends RelativeLayout {

    public VideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
