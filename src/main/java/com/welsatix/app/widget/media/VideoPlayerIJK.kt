/*
 * Plays a video inside a FrameLayout by adding a full-size TextureView. Once its surface is ready,
 * it creates an IjkMediaPlayer, gives it either a path or URL string or an asset's file
 * descriptor, and prepares it asynchronously. Play, pause, stop and seek calls all go to that one
 * player and share mSeekWhenPrepared as the remembered position in milliseconds. While playing, a
 * Handler polls the position every 500 ms and reports it to fragmentChangeListener. Touches go
 * through a GestureDetector: horizontal drags step the position, and vertical drags change window
 * brightness on the right half or music volume on the left.
 */
package com.welsatix.app.widget.media

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import java.util.Formatter
import java.util.Locale
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * startVideo must come first: until a surface appears there is no player, so the calls that use
 * the player do nothing.
 */
class VideoPlayerIJK : FrameLayout {

    private val STATE_ERROR = -1
    private val STATE_PREPARING = 1
    private val STATE_PREPARED = 2
    private val STATE_PLAYING = 3
    private val STATE_PAUSED = 4
    private val STATE_PLAYBACK_COMPLETED = 5
    private val STATE_SUSPEND = 6
    private val STATE_RESUME = 7
    private var STATE_IDLE = 0
    private val STATE_SUSPEND_UNSUPPORTED = 8

    var mVideoWidth: Int = 0
    var mVideoHeight: Int = 0
    /**
     * Holds either a String, passed to setDataSource as a path or URL, or an AssetFileDescriptor,
     * whose descriptor is passed instead. It is read each time a surface becomes available.
     */
    private var mPath: Any? = ""
    private var surfaceView: TextureView? = null
    private var mMediaPlayer: IMediaPlayer? = null
    private var mContext: Context? = null
    var fragmentChangeListener: OnFragmentChangeListener? = null
    private var listener: VideoPlayerListener? = null


    /**
     * Position in milliseconds that start and resume seek to. pause and seekTo store it, drags
     * move it in 1% steps, and stop sets it back to 0.
     */
    var mSeekWhenPrepared: Long = 0  // 记录播放时间
    /**
     * Created on the first startSeek with the calling thread's looper, so the polling runs on that
     * thread.
     */
    private var mHandler: Handler? = null

    private var isMoved: Boolean = false
    // Set when a drag stops the position polling, so that lifting the finger starts it again.
    private var pollingStoppedByDrag: Boolean = false


    constructor(context: Context) : super(context) {
        initVideoView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initVideoView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initVideoView(context)

    }

    /**
     * Callbacks for a surrounding screen. seek gets positions in milliseconds from the polling and
     * from drags, down fires on each touch down, and isMove fires on each drag step.
     */
    interface OnFragmentChangeListener{
        fun seek(size: Long)
        fun down()
        fun isMove()
        fun moveSeek(size: Long)
    }


    /**
     * 获取视频总时间
     */
    var duration: Long = 0
        get() = mMediaPlayer?.duration ?: 0

    /**
     * 获取当前播放时间
     */
    var currentPosition: Long = 0
        get() = mMediaPlayer?.currentPosition ?: 0

    /**
     * Called from each constructor. The stored context is what later builds the TextureView and
     * opens assets.
     */
    private fun initVideoView(context: Context) {
        mContext = context
        isFocusable = true
    }

    /**
     * A name with a slash is treated as a file path or URL, and one without as a file in the app's
     * assets; null or empty input is ignored. For example, "intro.mp4" is opened from assets,
     * while "/sdcard/a.mp4" is used as a path.
     */
    fun startVideo(urlOrName: String?) {
        if (TextUtils.isEmpty(urlOrName)) return

        if (urlOrName!!.contains("/")) {
            setVideoPath(urlOrName)
        } else {
            setVideoPathByAssets(urlOrName)
        }

    }
    /**
     * Drops the current player, then adds a new TextureView. When its texture is available
     * mMediaPlayer is null, so a fresh player is built for the same mPath.
     */
    fun reLoad() {
        release()
        createSurfaceView()
    }
    private fun setVideoPath(path: String) {
        mPath = path
        createSurfaceView()
    }

    private fun setVideoPathByAssets(name: String) {
        // openFd throws IOException to the caller if the asset cannot be opened. The descriptor
        // stays open until stop closes it.
        mPath = mContext?.assets?.openFd(name)
        createSurfaceView()
    }


    /**
     * Nothing plays here. Setup happens in onSurfaceTextureAvailable, once the new view is
     * attached and its SurfaceTexture is ready.
     */
    private fun createSurfaceView() {
        surfaceView = TextureView(mContext!!)

        surfaceView!!.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {

                // First surface: build the player, set the source, bind the surface and prepare.
                // An IOException from setDataSource is only logged, and prepareAsync still runs.
                if (mMediaPlayer == null) {
                    createPlayer()

                    mMediaPlayer?.run {
                        if (mPath != null) {
                            try {
                                if (mPath is AssetFileDescriptor) {
                                    setDataSource((mPath as AssetFileDescriptor).fileDescriptor)
                                } else {
                                    setDataSource(mPath.toString())
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        setSurface(Surface(surface))

                        // Returns at once. Readiness is reported later through the prepared
                        // listener, which is wired only if a listener was given before
                        // createPlayer.
                        prepareAsync()

                    }

                } else {
                    // A player already exists, so it is reset to idle before it takes a data
                    // source and surface again. A null mPath returns from the whole callback
                    // without touching the player.
                    mMediaPlayer?.run {
                        if (mPath == null) return

                        try {
                            reset()

                            if (mPath is AssetFileDescriptor) {
                                setDataSource((mPath as AssetFileDescriptor).fileDescriptor)
                            } else {
                                setDataSource(mPath.toString())
                            }
                            setSurface(Surface(surface))
                            prepareAsync()


                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                }
            }

            // Returning true lets the TextureView release the SurfaceTexture itself once it is
            // destroyed.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                Log.d("####", "onSurfaceTextureDestroyed")
                return true
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }

        //在FrameLayout布局中加入该视频区域并居中显示
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
        )

        surfaceView!!.layoutParams = params

        addView(surfaceView)
    }

    /**
     * Options are set on the new player before the callback gives it a data source and calls
     * prepareAsync, which ijkplayer needs for them to apply. Listener callbacks are wired only if
     * setListener ran earlier; the size listener is always wired.
     */
    private fun createPlayer() {
        val player = IjkMediaPlayer()
        // native_setLogLevel is static and sets the native log level for the library as a whole,
        // not only for this player.
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L)

        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)  // 开启了精准seek
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek")


        mMediaPlayer = player
        mMediaPlayer?.run {
            listener?.let {
                setOnPreparedListener(it)
                setOnInfoListener(it)
                setOnSeekCompleteListener(it)
                setOnBufferingUpdateListener(it)
                setOnErrorListener(it)
                setOnCompletionListener(it)
            }


            setOnVideoSizeChangedListener(mSizeChangedListener)

        }

    }

    /**
     * When the context is an AppCompatActivity, setBrightness edits its window. Any other context
     * leaves montext null, and setBrightness then returns early.
     */
    fun setMontext(context: Context) {
        mContext = context
        // The screen whose window setBrightness changes.
        montext = context as? AppCompatActivity
    }

    /**
     * If a player already exists, only its prepared and completion callbacks switch to the new
     * listener. The other callbacks take effect on the next createPlayer.
     */
    fun setListener(listener: VideoPlayerListener) {
        this.listener = listener
        mMediaPlayer?.run {
            this@run.setOnPreparedListener(listener)
            setOnCompletionListener(listener)
        }

    }


    /**
     * Records the video's size from the player. A layout pass is requested only once both sides
     * are known, so zero sizes reported early are ignored.
     */
    var mSizeChangedListener: IMediaPlayer.OnVideoSizeChangedListener =
        IMediaPlayer.OnVideoSizeChangedListener { iMediaPlayer, width, height, sar_num, sar_den ->
            mVideoWidth = iMediaPlayer.videoWidth
            mVideoHeight = iMediaPlayer.videoHeight
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                requestLayout()
            }
        }
    /**
     * Reports the current position, then re-posts itself for 500 ms later, so one post keeps it
     * running until stopSeek clears the handler. With no player it reports 0.
     */
    var r: Runnable = object : Runnable {
        override fun run() {
            println("testuser  runnable" + currentPosition)

            fragmentChangeListener?.seek(currentPosition)
            mHandler?.postDelayed(this, 500)
        }

    }

    /**
     * Clearing first keeps a single chain of r; posting again without it would report twice as
     * often. The Handler takes the calling thread's looper, so this must run on a thread that has
     * one, normally the main thread.
     */
    fun startSeek() {
        println("testuser  startSeek ")
        stopSeek()
        if (mHandler == null) {
            mHandler = Handler()
        }
        mHandler?.post(r)
    }

    fun stopSeek() {
        println("testuser  stopSeek ")
        // Passing null removes every callback and message on mHandler, which here are only the
        // chain of r.
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * 视频开始播放
     */
    fun start() {

        // Seeks to the saved position before starting, so after a pause at 42000 ms, start
        // continues at 42000 ms; at first the position is 0. Polling starts even when no player
        // exists.
        mMediaPlayer?.run {
            println("testuser start" + mSeekWhenPrepared)

            seekTo(mSeekWhenPrepared)
            start()
        }
        startSeek()

    }

    /**
     * 视频播放结束
     */
    fun release() {

        // reset comes before release, and mMediaPlayer is cleared so that the surface callback
        // builds a new player next time.
        mMediaPlayer?.run {
            reset()

            release()
            mMediaPlayer = null
        }

    }

    /**
     * 视频暂停
     */
    fun pause() {
        mMediaPlayer?.run {
            // The position is saved before pausing so that start or resume continue from the same
            // point.
            mSeekWhenPrepared = getCurrentPosition()
            pause()
            stopSeek()
        }
    }

    /**
     * 视频继续播放
     */
    fun resume() {
        // Unlike start, this does not restart the position polling that pause stopped.
        mMediaPlayer?.run {
            seekTo(mSeekWhenPrepared)
            start()
        }
    }

    /**
     * 视频停止播放
     */
    fun stop() {
        mMediaPlayer?.run {
            stop()
            release()
        }
        // The released player is dropped, so later calls find no player until a new one is made.
        mMediaPlayer = null
        // An asset's descriptor is closed with the player that read it.
        (mPath as? AssetFileDescriptor)?.close()
        // The next start plays from the beginning.
        mSeekWhenPrepared = 0
        println("testuser stop + " + mSeekWhenPrepared)

        stopSeek()
    }

    /**
     * 视频重置
     */
    fun reset() {
        // Only the player is reset. mSeekWhenPrepared and the polling are left as they are, and
        // the player needs a new data source and prepare before it plays again.
        mMediaPlayer?.run {
            reset()
        }
    }

    /**
     * 视频跳转到 msec
     * @param msec
     * unit(ms)
     */
    fun seekTo(msec: Long) {
        // With no player nothing happens, not even storing msec. Otherwise the saved position is
        // updated and playback starts, so a seek while paused also resumes.
        mMediaPlayer?.run {
            mSeekWhenPrepared = msec
            println("testuser mSeekWhenPrepared seekTo" + mSeekWhenPrepared)

            seekTo(mSeekWhenPrepared)
            start()
        }
    }

    /**
     * 是否正在播放
     */
    val isPlaying: Boolean
        get() = if (mMediaPlayer != null) {
            mMediaPlayer!!.isPlaying
        } else {
            false
        }

    /**
     * 获取视频长度
     */
    fun getVideoLength(): String {

        // Splits milliseconds into hours, minutes and seconds, and drops the hours field under one
        // hour. For example, 3725000 ms gives 3725 s, so "1:02:05", while 95000 ms gives "01:35".
        // With no player the duration is 0, giving "00:00".
        val sb = StringBuffer()
        val mFormatter = Formatter(sb, Locale.getDefault())
        val totalSeconds = duration / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        sb.setLength(0)
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Uses the same format for any millisecond value, such as a current or dragged position. The
     * parameter shadows the field of the same name.
     */
    fun getVideoLength(mSeekWhenPrepared: Long): String {

        val sb = StringBuffer()
        val mFormatter = Formatter(sb, Locale.getDefault())
        val totalSeconds = mSeekWhenPrepared / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        sb.setLength(0)
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * 设置亮度
     */
    fun setBrightness(brightness: Float) {
        // Without an activity window there is nothing to change.
        if (montext == null) return
        val lp = montext?.window?.attributes
        if (lp != null) {
            // Each step of 6 changes brightness by 6/255, about 0.024. When no window override is
            // set (-1), the step starts from the phone's brightness setting (0 to 255).
            val current = if (lp.screenBrightness < 0) Settings.System.getInt(montext!!.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f else lp.screenBrightness
            // Starting from 0.5, a step of 6 gives about 0.5235.
            lp.screenBrightness = current + brightness / 255.0f
        }
        // The result is clamped to between 0.1 and 1, so the screen never goes fully dark. From
        // 0.99, a step of 6 gives about 1.013, which is stored as 1.
        if (lp!!.screenBrightness > 1) {
            lp.screenBrightness = 1f
        } else if (lp.screenBrightness < 0.1) {
            lp.screenBrightness = 0.1f
        }
        // Writing the attributes back is what applies the change to the window.
        montext?.window?.attributes = lp

    }

    /**
     * 设置音量
     */
    fun setVolume(isUP: Boolean) {
        // Moves the music volume one index at a time and never below 0. FLAG_SHOW_UI shows the
        // system volume panel on each step.
        val audioManager = getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) //获取当前值

        var set = currentVolume
        if (isUP)
            set++
        else
            set--
        if (set < 0) set = 0

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, set, AudioManager.FLAG_SHOW_UI)
    }

    /**
     * Activity set by setMontext; setBrightness reads and writes its window attributes.
     */
    var montext : AppCompatActivity ? = null;
    /**
     * onDown returns true so the detector keeps the gesture and later reports scrolls. Each touch
     * down also notifies fragmentChangeListener.
     */
    var mDetector: GestureDetector = GestureDetector(mContext,
        object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean {
                fragmentChangeListener?.down()
                return true
            }

            override fun onShowPress(e: MotionEvent?) {
            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                return true
            }

            /**
             * @param e1 点击到屏幕时，到起始的位置（只点击一次）
             * @param e2 手指点击屏幕移动的位置（中途移动会有见识）
             * @param distanceX 当前点距离上一点，移动的x轴的间距
             * @param distanceY 当前点距离上一点，移动的y轴的间距
             */
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {

                println("testuser ")
                // 获取屏幕宽度
                val screenWidth = resources.displayMetrics.widthPixels

                // A drag stops only the player's own 500 ms position polling on mHandler (post(r)
                // queues it as message 0), so it does not pull the position back while scrubbing;
                // other work posted to the window stays. onTouchEvent starts the polling again
                // when the finger lifts.
                if (mHandler?.hasMessages(0) == true) pollingStoppedByDrag = true
                stopSeek()
                fragmentChangeListener?.isMove()


              // distanceX is the previous x minus the current x, so a positive value means the
              // finger moved left and the position steps back. The step is 1% of duration, for
              // example 2000 ms for a 200000 ms video. Horizontal checks run first, so any event
              // that moves more than 1 px sideways seeks, even during a mostly vertical drag.
              if (distanceX > 1) {
                  if (mSeekWhenPrepared > 0) {
                      mSeekWhenPrepared -= (duration / 100)
                      fragmentChangeListener?.seek(mSeekWhenPrepared)
                      // seekTo also starts playback, so scrubbing a paused video resumes it.
                      seekTo(mSeekWhenPrepared)
                  }
                    isMoved = true
                    return true
                }

                // A rightward move steps forward by the same 1%, but only while the saved position
                // is below duration.
                if (distanceX < -1) {
                    println("testuser 右滑")

                    if (mSeekWhenPrepared < duration) {
                        mSeekWhenPrepared += (duration / 100)
                       fragmentChangeListener?.seek(mSeekWhenPrepared)

                        println("testuser 右滑" + mSeekWhenPrepared)
                      seekTo(mSeekWhenPrepared)
                    }
                    isMoved = true
                    return true
                }

                // A positive distanceY means the finger moved up. On the right half of the display
                // width, up brightens by 6 and down dims by 6. A touch exactly at the midpoint
                // counts as right because this check comes first.
                if (distanceY > 1 ) {

                    if (e2!!.x >= screenWidth / 2) {
                        println("testuser 右上滑")
                        setBrightness(6f)
                        return true
                    }
                }

                if (distanceY < -1) {

                    if (e2!!.x >= screenWidth / 2) {
                        println("testuser 右下滑")
                        setBrightness(-6f)
                        return true
                    }
                }
                // On the left half, up raises and down lowers the music volume by one step per
                // scroll event.
                if (distanceY > 1 ) {
                    //上滑
                    if (e2!!.x <= screenWidth / 2) {
                        println("testuser 左下滑")
                        setVolume(true)
                        return true
                    }
                }
                if (distanceY < -1) {
                    if (e2!!.x <= screenWidth / 2) {
                        setVolume(false)
                        println("testuser 左上滑")
                    }
                }



                return true
            }

            override fun onLongPress(e: MotionEvent?) {
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return true
            }
        })

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Lifting the finger after a drag that stopped the polling starts it again if the video plays.
        if (pollingStoppedByDrag && (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL)) {
            pollingStoppedByDrag = false
            if (isPlaying) startSeek()
        }
        // Every event, including the lift, goes to the detector. Its result tells the parent
        // whether this view consumed the event.
        return mDetector.onTouchEvent(event)
    }


}
