/*
 * Streams an OkHttp response body to a file in 4 KB chunks after creating any missing parent
 * folders. Try-with-resources closes both streams even when a read or write throws, and the
 * IOException reaches the caller.
 */
package com.welsatix.app.http.base.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileUtil {

    /**
     * Writes the body to path, creating its folder, and returns the file.
     */
    public static File saveFile(String path, ResponseBody body) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        return file;
    }
}
