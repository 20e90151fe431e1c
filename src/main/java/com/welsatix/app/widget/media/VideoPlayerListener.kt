package com.welsatix.app.widget.media

import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * All the player callbacks VideoPlayerIJK forwards, in one interface.
 */
interface VideoPlayerListener : IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener,
    IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnBufferingUpdateListener,
    IMediaPlayer.OnErrorListener, IMediaPlayer.OnCompletionListener,
    IMediaPlayer.OnVideoSizeChangedListener
