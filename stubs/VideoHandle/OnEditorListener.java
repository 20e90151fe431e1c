// Stand-in for the EpMedia video editor (VideoHandle), not the library.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();
    void onFailure();
    void onProgress(float progress);
}
