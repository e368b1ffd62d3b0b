/*
 * Runs one HTTP request off the main thread and hands an UpdateResult to the listener on the main
 * thread. The result's fields stay at their defaults (no update, version 0, no URL) unless the
 * server's JSON has success true.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.ApiClient;

/**
 * Asks the server for the latest version (GET <lyrical.server>version) and compares its
 * version_code with the installed versionCode. The listener always gets a result; without an
 * answer it has no update.
 */
public class UpdateChecker extends AsyncTask<Void, Void, UpdateChecker.UpdateResult> {
    public final Activity activity;
    public OnTaskCompleteListener listener;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns this, so the call can be chained before execute().
     */
    public UpdateChecker setOnTaskCompleteListener(OnTaskCompleteListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public UpdateResult doInBackground(Void... voids) {
        UpdateResult result = new UpdateResult();
        try {
            // The installed versionCode is read before the request is made.
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.serverUrl() + "version").openConnection();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads the whole response body in 4 KB blocks before parsing it.
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
            in.close();
            connection.disconnect();
            JSONObject answer = new JSONObject(out.toString("UTF-8"));
            if (answer.optBoolean("success")) {
                result.latestVersionCode = answer.getInt("version_code");
                // When the answer has no url, the store page of this package is used.
                result.url = answer.optString("url", "market://details?id=" + activity.getPackageName());
                // Example: installed 12 and version_code 13 give update true; equal codes give
                // false.
                result.update = result.latestVersionCode > installed;
            }
        } catch (Exception e) {
            // Any failure (network, parsing or a missing version_code) leaves the defaults, so the
            // listener still gets a no-update result.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onPostExecute(UpdateResult result) {
        // With no listener set, the result is dropped.
        if (listener != null) {
            listener.onTaskComplete(result);
        }
    }

    public interface OnTaskCompleteListener {
        void onTaskComplete(UpdateResult update);
    }

    /** Told when the update dialog has been closed. */
    public interface Listener {
        void onDismiss();
    }

    /** The check's answer: whether a newer version exists, and the store link to get it. */
    public static class UpdateResult {
        public boolean update;
        public int latestVersionCode;
        public String url;

        public boolean hasUpdate() {
            return update;
        }
    }
}
