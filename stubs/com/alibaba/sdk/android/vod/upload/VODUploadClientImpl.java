// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod), not the SDK: the cloud is not reachable here, so an upload that was given its auth and address copies the file into the app's local "vod" folder and reports success.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File store;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) { store = new File(context.getFilesDir(), "vod"); }

    @Override public void init(VODUploadCallback callback) { this.callback = callback; }

    /**
     * vodInfo is dropped here, so the title, description and category go nowhere.
     */
    @Override public void addFile(String filePath, VodInfo vodInfo) { files.add(new UploadFileInfo(filePath)); }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.authorized = uploadAuth != null && uploadAddress != null;
    }

    @Override
    public void start() {
        for (UploadFileInfo info : files) handler.post(() -> upload(info));
        files.clear();
    }

    private void upload(UploadFileInfo info) {
        callback.onUploadStarted(info);
        if (!info.authorized) {
            callback.onUploadFailed(info, "NoUploadAuth", "upload auth and address not set");
            return;
        }
        try {
            File src = new File(info.getFilePath());
            store.mkdirs();
            Files.copy(src.toPath(), new File(store, src.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Progress is reported just once, at the full size, rather than step by step as the
            // bytes go out.
            callback.onUploadProgress(info, src.length(), src.length());
            callback.onUploadSucceed(info, new VodUploadResult());
        } catch (IOException e) {
            callback.onUploadFailed(info, "UploadFailed", String.valueOf(e.getMessage()));
        }
    }
}
