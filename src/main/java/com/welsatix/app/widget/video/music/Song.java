package com.welsatix.app.widget.video.music;

/**
 * A music file found on the device.
 */
public class Song {
    public String name;
    public String singer;
    public String album;
    public String path;
    public long duration;
    public long size;
}
