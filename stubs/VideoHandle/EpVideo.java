// Stand-in for the EpMedia video editor (VideoHandle), not the library: one input clip.
package VideoHandle;

public class EpVideo {
    final String videoPath;

    public EpVideo(String videoPath) { this.videoPath = videoPath; }
}
