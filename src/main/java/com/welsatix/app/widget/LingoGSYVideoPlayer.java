/*
 * Holds a VideoView with a centred play button and a top-start back button, and exposes
 * player-style calls on it. setUpLazy stores the url. The play button or startPlayLogic loads and
 * starts that url. onVideoPause records the position so that onVideoResume(true) can seek back to
 * it. The looping flag takes effect when the media reports it is prepared. The two dialog
 * drawables are stored and handed back through their getters.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;
import java.util.Map;

/**
 * Post video player, played with the platform VideoView (stand-in for the GSY player the app was
 * built on). Keeps the player calls the video detail screen makes.
 */
public class LingoGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final ImageView startButton;
    private final ImageView backButton;
    private String url;
    private boolean looping;
    private int pausedPosition;
    private Drawable dialogProgressBar;
    private Drawable dialogVolumeProgressBar;

    public LingoGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // Children are added in this order, so both buttons draw above the video.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayLogic();
            }
        });
        // Looping is read only at prepare time, so setLooping has to be called before the media is
        // prepared to affect that playback.
        videoView.setOnPreparedListener(mp -> mp.setLooping(looping));
    }

    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
    }

    public void startPlayLogic() {
        // Without a url from setUpLazy, a play request does nothing.
        if (url == null || url.isEmpty()) {
            return;
        }
        // Each call sets the URI again, which reloads the media rather than continuing it.
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        // The position is saved before pausing; onVideoResume(false) ignores it and starts from
        // wherever the player is.
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onVideoResume(boolean seek) {
        if (seek) {
            videoView.seekTo(pausedPosition);
        }
        videoView.start();
    }

    /**
     * Returns the VideoView itself as the control interface, so callers act on this same player.
     */
    public MediaController.MediaPlayerControl getGSYVideoManager() {
        return videoView;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public View getStartButton() {
        return startButton;
    }

    public View getBackButton() {
        return backButton;
    }

    public Drawable getDialogProgressBar() {
        return dialogProgressBar;
    }

    public void setDialogProgressBar(Drawable drawable) {
        dialogProgressBar = drawable;
    }

    public Drawable getDialogVolumeProgressBar() {
        return dialogVolumeProgressBar;
    }

    public void setDialogVolumeProgressBar(Drawable drawable) {
        dialogVolumeProgressBar = drawable;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
    }

    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
    }
}
