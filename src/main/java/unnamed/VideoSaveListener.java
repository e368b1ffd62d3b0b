/*
 * Abstract class rather than interface, so implementations extend it and must override all three
 * methods.
 */
package unnamed;

import java.io.File;

/**
 * What VideoGenerateActivity.VideoGenerateTask reports while it turns the chosen photos into a video:
 * onProgress with the done fraction (0..1), then onSaved with the written file or onSaveFailed.
 */
public abstract class VideoSaveListener {
    public abstract void onSaveFailed();

    public abstract void onProgress(float f);

    public abstract void onSaved(File file);
}
