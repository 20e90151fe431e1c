/*
 * Carries a video id, an upload address and an upload auth string, all read-only. There are no
 * setters, so only direct field writes fill them.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class CreateUploadVideoResponse implements Serializable {
    private String videoId;
    private String uploadAddress;
    private String uploadAuth;

    public String getVideoId() { return videoId; }
    public String getUploadAddress() { return uploadAddress; }
    public String getUploadAuth() { return uploadAuth; }
}
