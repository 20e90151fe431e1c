// Stand-in for IDCardCamera (com.wildma.idcardcamera), not the library: openCamera asks for a camera picture with the side as request code; whoever answers returns result code 17 and the picture's path under IMAGE_PATH.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

public class IDCardCamera {
    public static final String IMAGE_PATH = "image_path";
    private final Activity activity;

    private IDCardCamera(Activity activity) { this.activity = activity; }

    public static IDCardCamera create(Activity activity) { return new IDCardCamera(activity); }

    public void openCamera(int type) {
        try {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), type);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static String getImagePath(Intent data) { return data == null ? null : data.getStringExtra(IMAGE_PATH); }
}
