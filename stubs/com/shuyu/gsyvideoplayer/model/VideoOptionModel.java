// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the library.
package com.shuyu.gsyvideoplayer.model;

/**
 * Unlike GSYVideoPlayer's class, this has no getters and no String-valued constructor.
 */
public class VideoOptionModel {
    private final int category;
    private final String name;
    private final int value;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
