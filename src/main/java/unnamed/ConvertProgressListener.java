/*
 * Drives the third stage of video generation on a VideoGenerateActivity by reacting to process
 * callbacks. onStart labels the stage, and onProgress turns each progress line into a rendering
 * percentage. onSuccess clears the temporary frames folder, then either shows a loaded ad after a
 * short delay or opens the final video player. onFailure hands control back to the activity. It
 * reads the activity's public fields directly, so the activity must set them before these
 * callbacks fire.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_FinalVideoPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ConvertProgressListener   extends ProcessListener {

  public final VideoGenerateActivity activity;

  public ConvertProgressListener(VideoGenerateActivity context) {
    super();
    activity = context;
  }

  @Override
  public void onStart() {
    activity.tvProcess.setText("Process Running (3/3)");
  }

  @Override
  public void onProgress(String message) {
    System.out.println("videoConverttttt..." + message);

    // The elapsed time sits between "time=" and " bitrate".
    int timeIndex = message.indexOf("time=");
    int bitrateIndex = message.indexOf(" bitrate");

    if (timeIndex != -1 && bitrateIndex != -1) {
      // The offset of 5 skips the characters of "time=". For a line containing "time=00:00:05.000
      // bitrate=", elapsedText is "00:00:05.000".
      String elapsedText = message.substring(timeIndex + 5, bitrateIndex);

      if (elapsedText != "") {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
          // Prefixing the epoch date and parsing in UTC turns the clock text into milliseconds, so
          // "00:00:05.000" gives 5000. A malformed time only prints the exception and leaves the
          // percentage unchanged.
          Date d = df.parse("1970-01-01 " + elapsedText);
          int elapsedMs = (int) d.getTime();

          int videoDuration = activity.videoDuration;

          // The division is done in int before the float. For example, 5000 ms of a 20000 ms
          // video gives 25. videoDuration must be in milliseconds and nonzero, because zero throws
          // ArithmeticException, which is not caught here.
          float progress = elapsedMs * 100 / videoDuration;
          int end = Math.round(progress);
          activity.tvPercentage.setText("Video Rendering " + String.valueOf(end) + "%");
          activity.tvPercentage.setTextColor(activity.getResources().getColor(R.color.gradcolor1));
        } catch (ParseException e) {
          e.printStackTrace();
        }

      }

    }

  }

  @Override
  public void onSuccess(String message) {
    // The frames folder is removed first, so the temporary images are gone whichever branch runs
    // next.
    StringBuilder framesFolder = new StringBuilder();
    framesFolder.append(Checks.getFolderPath(activity, activity.getString(R.string.Newtransimages)));
    if (new File(framesFolder.toString()).exists()) {
      NetworkUtils.deletePath(framesFolder.toString());
    }

    InterstitialAd interstitialAd = this.activity.interstitialAd;
    // The Facebook interstitial takes priority. The other loader is tried only when the
    // interstitial is null or not loaded.
    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
      VideoGenerateActivity generateActivity = this.activity;
      try {
        if (generateActivity.adLoadingDialog != null) {
          generateActivity.adLoadingDialog.show();
        }
        // The loading dialog shows first, and the ad runnable runs 1000 ms later on the calling
        // thread's Looper. If the thread has no Looper, the Handler constructor throws and the
        // catch only prints it, leaving the activity open.
        new Handler().postDelayed(new ShowInterstitialRunnable(generateActivity), 1000);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (this.activity.interstitialLoader != null && this.activity.interstitialLoader.isLoaded()) {
      VideoGenerateActivity generateActivity = this.activity;
      try {
        if (generateActivity.adLoadingDialog != null) {
          generateActivity.adLoadingDialog.show();
        }
        new Handler().postDelayed(new ShowRewardedRunnable(generateActivity), 1000);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // With no ad ready, the player opens directly with the theme name, output path and fromhome
      // flag. The generating activity then finishes, so back navigation skips it.
      Intent intent1 = new Intent(this.activity.currentActivity, Activity_FinalVideoPlayer.class);
      intent1.putExtra("vidname", LyricalVideoApp.themeName);
      intent1.putExtra("videoPath", this.activity.outputPath);
      intent1.putExtra("fromhome", true);
      this.activity.startActivity(intent1);
      this.activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
      this.activity.finish();
    }
  }


  @Override
  public void onFailure(String message) {
    System.out.println(message);
    Log.e("Errorsss2", message);
    activity.onProcessFailed();
  }

  @Override
  public void onFinish() {
  }


}
