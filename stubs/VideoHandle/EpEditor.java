// Stand-in for the EpMedia video editor (VideoHandle), not the library: the ffmpeg engine is not available here, so every edit reports onFailure.
package VideoHandle;

import java.util.List;

public class EpEditor {
    public static void pic2video(String imagePath, String outPath, int width, int height, float rate, OnEditorListener listener) {
        listener.onFailure();
    }

    public static void music(String videoPath, String audioPath, String outPath, float videoVolume, float audioVolume, OnEditorListener listener) {
        listener.onFailure();
    }

    public static void merge(List<EpVideo> videos, OutputOption option, OnEditorListener listener) {
        listener.onFailure();
    }

    public static class OutputOption {
        public final String outPath;
        public int width, height, frameRate, bitRate;

        public OutputOption(String outPath) { this.outPath = outPath; }

        public void setWidth(int width) { this.width = width; }
        public void setHeight(int height) { this.height = height; }
    }
}
