// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not the library: a player that keeps its source, position and play state and reports itself prepared; it decodes nothing (no native library), so duration and video size stay 0.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.FileDescriptor;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_DEBUG = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object source;
    private boolean playing;
    private long position;
    private OnPreparedListener onPrepared;
    private OnSeekCompleteListener onSeekComplete;

    /**
     * Empty here, unlike ijkplayer, which loads its native libraries and drives native profiling
     * and logging with these.
     */
    public static void loadLibrariesOnce(Object libLoader) {}
    public static void native_profileBegin(String libName) {}
    public static void native_profileEnd() {}
    public static void native_setLogLevel(int level) {}

    /**
     * Ignored here, unlike ijkplayer, which passes options to its native player.
     */
    public void setOption(int category, String name, long value) {}
    public void setOption(int category, String name, String value) {}

    @Override public void setDataSource(String path) { source = path; }
    @Override public void setDataSource(FileDescriptor fd) { source = fd; }
    @Override public void setSurface(Surface surface) {}

    @Override
    public void prepareAsync() {
        handler.post(() -> { if (source != null && onPrepared != null) onPrepared.onPrepared(this); });
    }

    @Override public void start() { playing = source != null; }
    @Override public void pause() { playing = false; }
    @Override public void stop() { playing = false; position = 0; }
    @Override public void reset() { stop(); source = null; }
    @Override public void release() { reset(); }

    @Override
    public void seekTo(long msec) {
        position = msec;
        if (onSeekComplete != null) handler.post(() -> onSeekComplete.onSeekComplete(this));
    }

    @Override public boolean isPlaying() { return playing; }
    @Override public long getDuration() { return 0; }
    @Override public long getCurrentPosition() { return position; }
    @Override public int getVideoWidth() { return 0; }
    @Override public int getVideoHeight() { return 0; }
    @Override public void setOnPreparedListener(OnPreparedListener listener) { onPrepared = listener; }
    /**
     * This and the listeners below are dropped, so completion, buffering, size, error and info
     * callbacks never fire, unlike ijkplayer.
     */
    @Override public void setOnCompletionListener(OnCompletionListener listener) {}
    @Override public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {}
    @Override public void setOnSeekCompleteListener(OnSeekCompleteListener listener) { onSeekComplete = listener; }
    @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {}
    @Override public void setOnErrorListener(OnErrorListener listener) {}
    @Override public void setOnInfoListener(OnInfoListener listener) {}
}
