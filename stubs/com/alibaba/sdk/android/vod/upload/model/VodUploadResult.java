// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod), not the SDK.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
