package com.welsatix.app.http.base;

import android.os.Environment;

/**
 * Success code of the server envelope and the app's folders on external storage (each ends in /).
 */
public class BaseContent {
    public static final int basecode = 200;
    public static final String baseFileName = Environment.getExternalStorageDirectory().getPath() + "/welsatix/";
    public static final String baseVideoFileName = baseFileName + "video/";
    public static final String baseVideoTempFileName = baseFileName + "videoTemp/";
    public static final String baseCoverTempFileName = baseFileName + "coverTemp/";
    public static final String localBaseImageFileName = baseFileName + "localImage/";
    public static final String localBaseVideoFileName = baseFileName + "localVideo/";
    public static final String localBaseCoverFileName = baseFileName + "localCover/";
}
