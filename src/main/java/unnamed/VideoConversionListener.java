/*
 * Handles a processing step: on success it sets up two interstitial ads and starts a media command
 * that overlays the theme video on numbered frame images, writing a timestamped mp4. onProgress
 * turns the tool's time= output into a percentage on the activity, and onFailure hands control
 * back to the activity. All state it changes lives on the activity, including the output path,
 * which is stored before the command starts.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class VideoConversionListener extends ProcessListener
{
    public final VideoGenerateActivity activity;
    
    public VideoConversionListener(final VideoGenerateActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(final String s) {
        // A new ad object is created on every success; exceptions from setting its listener are
        // swallowed so the conversion still starts.
        this.activity.interstitialAd = new InterstitialAd(this.activity, AdIds.fbInterstitialId);
        this.activity.interstitialAd.loadAd();
        try {
            this.activity.interstitialAd.setAdListener(new FacebookInterstitialListener(this.activity));
        }
        catch (Exception ex) {
        }
        this.activity.interstitialLoader = new com.google.android.gms.ads.InterstitialAd(this.activity);
        try {
            this.activity.interstitialLoader.setAdUnitId(AdIds.adMobInterstitialId);
            this.activity.interstitialLoader.setAdListener(new InterstitialListener(this.activity));
            // Exceptions from these three calls are swallowed too, so ad setup cannot stop the
            // command below.
            this.activity.loadInterstitialAd();
        }
        catch (Exception ex) {
        }
        String videoCodec;
        // The theme is decoded with libvpx-vp9 in spectrum mode and libvpx otherwise, so its alpha
        // is kept for the overlay.
        if (LyricalVideoApp.appMode == AppMode.SPECTRUM) {
            videoCodec = "libvpx-vp9";
        }
        else {
            videoCodec = "libvpx";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(Checks.getFolderPath(this.activity, this.activity.getString(R.string.Newtransimages)));
        // %02d expands to two-digit frame numbers such as img00.jpg and img01.jpg, inside the
        // folder named by the Newtransimages string.
        sb.append("img%02d.jpg");
        final String framesPattern = sb.toString();
        final StringBuilder durationBuilder = new StringBuilder();
        // The duration in milliseconds becomes hours, minutes and seconds; for example 75000 gives
        // 00:01:15.
        final int seconds = this.activity.videoDuration / 1000;
        durationBuilder.append(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        final String duration = durationBuilder.toString();
        // kk gives hours 1 to 24; the formatter uses the default locale.
        final String timestamp = new SimpleDateFormat("dd-MM-yyyy-kkmmss").format(new Date());
        final StringBuilder outputPathBuilder = new StringBuilder();
        if (LyricalVideoApp.appMode == AppMode.SPECTRUM) {
            outputPathBuilder.append(Checks.getSaveFolder(this.activity.getString(R.string.Bitsavefolder)));
        }
        else {
            outputPathBuilder.append(Checks.getSaveFolder(this.activity.getString(R.string.Lysavefolder)));
        }
        outputPathBuilder.append(LyricalVideoApp.outputPrefix);
        outputPathBuilder.append(timestamp);
        outputPathBuilder.append(".mp4");
        // The path is stored on the activity before the command starts, and the same string is
        // rebuilt for the command's last argument.
        this.activity.outputPath = outputPathBuilder.toString();
        // Arguments follow the ffmpeg command line: frames are read at 30 per second and looped,
        // the overlay filter places the theme video over them, -t cuts the output to the computed
        // duration and -y overwrites an existing file.
        this.activity.mediaHelper.execute(new String[] { "-r", "30", "-loop", "1", "-i", framesPattern, "-vcodec", videoCodec, "-i", LyricalVideoApp.themeVideoPath, "-filter_complex", "overlay", "-preset", "ultrafast", "-crf", "30", "-t", duration, "-y", outputPathBuilder.toString() }, new ConvertProgressListener(this.activity));
    }
    
    @Override
    public void onStart() {
        this.activity.tvProcess.setText("Process Running (2/3)");
    }
    
    @Override
    public void onFinish() {
    }
    
    @Override
    public void onFailure(final String s) {
        System.out.println(s);
        Log.e("Errorsss1", s);
        // The failure text goes to standard output and the log, then the activity handles the
        // failure.
        this.activity.onProcessFailed();
    }
    
    @Override
    public void onProgress(final String str) {
        System.out.println("videoConverttttt..." + str);
        final int index = str.indexOf("time=");
        final int index2 = str.indexOf(" bitrate");
        // Lines missing time= or " bitrate" are ignored, as is an empty value between them.
        if (index != -1 && index2 != -1) {
            final String substring = str.substring(index + 5, index2);
            if (!substring.isEmpty()) {
                try {
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // Parsing the value on the epoch day in UTC gives elapsed milliseconds; for
                    // example 00:00:30.00 gives 30000.
                    final int n = (int)simpleDateFormat.parse("1970-01-01 " + substring).getTime();
                    final int videoDuration = this.activity.videoDuration;
                    // Progress is scaled to 90: with 30000 ms elapsed of a 60000 ms video, 30000 *
                    // 90 / 60000 gives 45, shown as 45%.
                    final int round = Math.round((float)(n * 90 / videoDuration));
                    this.activity.tvPercentage.setText("Video Optimazation " + String.valueOf(round) + "%");
                    this.activity.tvPercentage.setTextColor(this.activity.getResources().getColor(R.color.gradcolor1));
                }
                catch (Exception ex) {
                    // A value that fails to parse is logged with its raw line and skipped, leaving
                    // the last percentage shown.
                    ex.printStackTrace();
                    Log.e("Errorsss111", str);
                }
            }
        }
    }
}
