/*
 * ProcessListener subclass that wraps ffmpeg's failure text in a ProcessResult and passes it to
 * the subclass's onError.
 */
package unnamed;

/**
 * The FFmpeg handler as Activity_VideoMaker's render uses it: a failed run arrives as onError with
 * ffmpeg's output; onFinish comes after every run, good or failed.
 */
public abstract class BaseProcessCallback extends ProcessListener {
    @Override
    public void onFailure(String output) {
        onError(new ProcessResult(output));
    }

    public abstract void onError(ProcessResult processResult);
}
