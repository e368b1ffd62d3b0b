/*
 * Handles the outcome of saving a generated video for VideoGenerateActivity. A failed save shows a
 * toast and hands control back to the activity, and progress events update a percentage label. A
 * successful save reads the file's duration, prepares an empty frames folder, and starts a
 * frame-extraction command through the activity's mediaHelper, with the result going to a
 * VideoConversionListener.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.io.File;
import java.util.Locale;

public class VideoSaveCallback extends VideoSaveListener {
	public final VideoGenerateActivity activity;

	public VideoSaveCallback(VideoGenerateActivity videoGenerateActivity) {
		this.activity = videoGenerateActivity;
	}

	@Override
	public void onSaveFailed() {
		Toast.makeText(this.activity, "Save failed!", Toast.LENGTH_SHORT).show();
		Log.d("VideoGenerateActivity", "onSaveFailed: " + Thread.currentThread().getName());
		this.activity.onProcessFailed();
	}

	@Override
	public void onProgress(float f) {
		// f is a fraction, so 0.4567 shows as "Image Processing 45.7%", with the decimal separator
		// taken from the default locale.
		this.activity.tvPercentage.setText(Tools.newBuilder("Image Processing ").append(String.format(Locale.getDefault(), "%.1f%%", Float.valueOf(100.0f * f))).toString());
		this.activity.tvPercentage.setTextColor(activity.getResources().getColor(R.color.gradcolor1));
	}

	@Override
	public void onSaved(File file) {
		// Set before any later step can return early, so it holds even when reading the file
		// fails.
		this.activity.isSaved = true;
		Log.d("VideoGenerateActivity", Tools.newBuilder("onSaved: ").append(Thread.currentThread().getName()).append(", file: ").append(file.getAbsolutePath()).toString());

		String outPath = file.getPath();
		String framesFolder = Checks.getFolderPath(activity, activity.getString(R.string.Newtransimages));
		// sb holds only framesFolder, so the folder checked, deleted and recreated below is that
		// same path.
		StringBuilder sb = new StringBuilder();
		sb.append(framesFolder);
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		try {
			mmr.setDataSource(activity, Uri.fromFile(new File(outPath)));
		} catch (Exception e) {
			e.printStackTrace();
			// If the saved file cannot be opened, the activity goes back and no frames are
			// extracted.
			activity.onBackPressed();
			return;
		}
		String durationText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
		long duration;
		try {
			// extractMetadata returns null when the duration is missing; parseLong then throws and
			// the fallback is chosen.
			duration = Long.parseLong(durationText);
		} catch (Exception e) {
			e.printStackTrace();
			// A fallback of 30000 ms gives a 30 second extraction window.
			duration = 30000;
		}
		// Newer SDKs declare a checked exception here; pass anything thrown on unchanged.
		try {
			mmr.release();
		} catch (Exception e) {
			throw rethrow(e);
		}
		// Narrows the millisecond duration to int for both the activity field and the command.
		int duration2 = (int) duration;
		activity.videoDuration = duration2;
		// Remove the frames folder left from an earlier run.
		File framesDir = new File(sb.toString());
		if (framesDir.exists()) {
			NetworkUtils.deletePath(sb.toString());
		}
		// Creates the folder again so that the extracted frames start in a directory of their own.
		framesDir.mkdir();
		// Output pattern that gives two-digit numbered JPEG names inside the frames folder.
		String processed_frames_path = new File(framesDir, "img%02d.jpg").getAbsolutePath();
		// The duration is passed in whole seconds and truncated, so 12750 ms becomes "12".
		String[] videotoimgsolution = {"-y", "-i", outPath, "-an", "-q:v", "1", "-ss", "0", "-t",
				Tools.newBuilder("").append(duration2 / 1000).toString(), processed_frames_path};
		// The conversion runs through mediaHelper, and VideoConversionListener receives its
		// outcome.
		activity.mediaHelper.execute(videotoimgsolution, new VideoConversionListener(activity));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
