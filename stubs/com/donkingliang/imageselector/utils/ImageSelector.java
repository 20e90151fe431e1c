// Stand-in for ImageSelector (com.donkingliang.imageselector): picks images through the system picker and returns their file paths.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean useCamera = true, single, viewImage = true;
        private int maxSelectCount;
        private ArrayList<String> selected = new ArrayList<>();

        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder setViewImage(boolean viewImage) {
            this.viewImage = viewImage;
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected == null ? new ArrayList<String>() : selected;
            return this;
        }

        /**
         * useCamera and viewImage are stored but never sent, so the library's camera and preview
         * options have no effect here. Only single, max and the selected paths reach the activity.
         */
        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                    .putExtra("single", single).putExtra("max", maxSelectCount).putStringArrayListExtra("selected", selected), requestCode);
        }
    }
}
