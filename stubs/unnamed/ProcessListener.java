// Stand-in for the FFmpeg library's response handler (ffmpeg-android-java's ExecuteBinaryResponseHandler), under
// the name the app uses. MediaHelper calls these on the main thread: onStart, onProgress for each output line,
// then onSuccess or onFailure with the whole output, then onFinish. Each does nothing unless overridden.
package unnamed;

public abstract class ProcessListener {

    public void onStart() {
    }

    public void onProgress(String line) {
    }

    public void onSuccess(String output) {
    }

    public void onFailure(String output) {
    }

    public void onFinish() {
    }
}
