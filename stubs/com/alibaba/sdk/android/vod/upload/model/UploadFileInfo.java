// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod), not the SDK.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private final String filePath;
    public boolean authorized;

    public UploadFileInfo(String filePath) { this.filePath = filePath; }

    public String getFilePath() { return filePath; }
}
