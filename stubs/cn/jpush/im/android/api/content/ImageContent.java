// Stand-in for JMessage (cn.jpush.im), not the SDK: the image is the local file, which is also the original.
package cn.jpush.im.android.api.content;

import java.io.File;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.model.Message;

public class ImageContent extends MessageContent {
    private final File file;

    public ImageContent(File file) { this.file = file; }

    public String getLocalThumbnailPath() { return file.getPath(); }

    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        callback.onComplete(0, "Success", file);
    }
}
