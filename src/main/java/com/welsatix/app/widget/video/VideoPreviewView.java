package com.welsatix.app.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Preview surface of the local video screens.
 */
public class VideoPreviewView extends VideoView {

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
