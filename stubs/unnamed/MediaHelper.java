// Stand-in for the FFmpeg runner behind mediaHelper.execute(String[], listener) (ffmpeg-android-java's FFmpeg,
// whose Android binaries can't run here). A working replacement: runs Debian's /usr/bin/ffmpeg with the given
// arguments on a background thread and reports to a ProcessListener on the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaHelper {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs ffmpeg with args (without the program name); exit code 0 is success. */
    public void execute(final String[] args, final ProcessListener listener) {
        mainHandler.post(listener::onStart);
        // Each call starts its own thread without checking for a run still in progress, unlike
        // ffmpeg-android-java's FFmpeg, which throws FFmpegCommandAlreadyRunningException while an
        // earlier command is still running.
        new Thread(() -> {
            List<String> command = new ArrayList<>();
            command.add(FFMPEG);
            command.addAll(Arrays.asList(args));
            StringBuilder output = new StringBuilder();
            boolean success;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                process.getOutputStream().close();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    // ffmpeg ends its progress lines with '\r', which readLine also takes as a line end.
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        final String progress = line;
                        mainHandler.post(() -> listener.onProgress(progress));
                    }
                }
                success = process.waitFor() == 0;
            } catch (Exception e) {
                output.append(e);
                success = false;
            }
            final String result = output.toString();
            final boolean ok = success;
            mainHandler.post(() -> {
                if (ok) {
                    listener.onSuccess(result);
                } else {
                    listener.onFailure(result);
                }
                listener.onFinish();
            });
        }, "ffmpeg").start();
    }
}
