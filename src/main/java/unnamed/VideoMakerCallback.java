/*
 * Feeds a processing task's outcome back into Activity_VideoMaker. Finishing marks an ad as
 * pending. An error tries to show the failure and then sets adLoadFailed in every case.
 */
package unnamed;

import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoMaker;

public class VideoMakerCallback extends BaseProcessCallback {
	public final Activity_VideoMaker activity;

	public VideoMakerCallback(Activity_VideoMaker activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		this.activity.adPending = true;
	}

	@Override
	public void onError(ProcessResult processResult) {
		try {
			// Shows the failure and ends the progress; a failure here is handled below.
			this.activity.showFailure(processResult);
		} catch (Exception e) {
			// If showFailure throws, the exception is printed and the progress layout is made
			// visible. An error at that point is only logged.
			try {
				System.out.println("" + e.toString());
				this.activity.progressLayout.setVisibility(View.VISIBLE);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		// Reached after either path, so adLoadFailed is set even when showing the failure throws.
		this.activity.adLoadFailed = true;
	}
}
