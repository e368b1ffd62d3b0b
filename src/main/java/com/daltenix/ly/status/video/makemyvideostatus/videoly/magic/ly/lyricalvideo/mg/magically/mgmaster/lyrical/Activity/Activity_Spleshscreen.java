/*
 * Splash screen that starts two background POST requests for ad settings, then asks for storage
 * permissions. The first request fills static AdIds fields and saves AdItem entries; the second
 * stores one popup ad's image path, description and link in fields of this activity. When
 * PermissionHelper reports the permissions granted, it loads media and copies the watermark asset
 * into private storage once. Online, it then waits about three seconds on a worker thread and
 * opens Activity_Mainscreen with the popup fields as extras. Offline, it shows a retry dialog that
 * cannot be cancelled. The extras carry whatever the popup request has set by then.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import unnamed.Checks;
import unnamed.AdIds;
import unnamed.RetryClickListener;
import unnamed.AdItem;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;

public class Activity_Spleshscreen extends AppCompatActivity {
    /**
     * Written by AdPopupFetchTask on its worker thread and read by the splash thread when it
     * builds the intent; each stays null unless that request parsed it.
     */
    public String adImagePath;
    public String adDescription;
    public String adLink;
    public Intent nextIntent;
    public Activity activity;
    /**
     * Filled with one AdItem per type1 entry, in response order, then passed whole to
     * AdItem.saveAll.
     */
    public ArrayList<AdItem> adItems = new ArrayList<>();
    public ProgressBar progressBar;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_spleshscreen);
        activity = this;

        // Neither result is waited for; with AsyncTask's default serial executor they run one
        // after the other, the config request first.
        new AdConfigFetchTask().execute();
        new AdPopupFetchTask().execute();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // A builder with no detections yields an empty VmPolicy, which replaces any earlier one,
        // so no VM-level StrictMode checks stay active for the process.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);

        PermissionHelper.Options options = new PermissionHelper.Options();
        options.title = "Warning!";
        options.message = "Info";
        PermissionHelper.request(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "storage permissions are required because...",
                options,
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // A media-loading failure is swallowed so the watermark copy and
                        // navigation below still run.
                        try {
                            LyricalVideoApp.instance.loadMediaFromStorage();
                        } catch (Exception ignored) {}

                        // The copy happens only when the file is absent, so later launches skip
                        // it.
                        String filepath = getFilesDir().getAbsolutePath() + "/" + "watermark.png";
                        AssetManager assetManager = getApplicationContext().getAssets();
                        File outFile = new File(filepath);
                        if (!outFile.exists())
                        {
                            InputStream in = null;
                            OutputStream out = null;
                            try
                            {
                                in = assetManager.open("watermark.png");
                                out = new FileOutputStream(filepath);
                                byte[] buffer = new byte[in.available()];
                                // Copies in chunks until read returns -1, writing only the bytes
                                // read in each pass.
                                while (true)
                                {
                                    int read = in.read(buffer);
                                    if (read == -1) break;
                                    out.write(buffer, 0, read);
                                }
                                out.close();
                                in.close();
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                                // A partial copy is closed and removed, so the next start copies
                                // the asset again.
                                try {
                                    if (out != null) out.close();
                                    if (in != null) in.close();
                                } catch (IOException ignored) {}
                                outFile.delete();
                            }
                        }

                        // Checked once, when permissions are granted; there is no automatic retry
                        // from here.
                        if (Checks.isNetworkAvailable()) {
                            // The wait is 300 steps of 10 ms, about three seconds; with max 300
                            // the bar ends at 299.
                            new Thread(new Runnable() {
                                public void run() {
                                    progressBar.setProgress(0);
                                    progressBar.setMax(300);

                                    for (int i = 0; i < 300; i++) {
                                        try {
                                            Thread.sleep(10);
                                            progressBar.setProgress(i);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Left by Back during the wait: the main screen stays closed.
                                    if (isFinishing()) return;
                                    try {
                                        // finish() removes the splash from the back stack, so Back
                                        // from the main screen does not return here; each extra is
                                        // null if the popup request failed or has not finished.
                                        nextIntent = new Intent(Activity_Spleshscreen.this, Activity_Mainscreen.class);
                                        nextIntent.putExtra("image", adImagePath);
                                        nextIntent.putExtra("desc", adDescription);
                                        nextIntent.putExtra("link", adLink);
                                        startActivity(nextIntent);
                                        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            // Offline path: the dialog shows an animated GIF, and only its refresh
                            // card, through RetryClickListener, leads on.
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setView(activity.getLayoutInflater().inflate(R.layout.dialog_no_internet, null));
                            builder.setCancelable(false);
                            AlertDialog noInternetDialog = builder.create();
                            noInternetDialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
                            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            noInternetDialog.show();
                            ImageView nointernetimage = (ImageView) noInternetDialog.findViewById(R.id.lav_actionBar);
                            // DiskCacheStrategy.ALL keeps both the source and the decoded GIF in
                            // Glide's disk cache.
                            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(activity).asGif().load(R.drawable.nointernet).apply(requestOptions).into(nointernetimage);
                            CardView refresh = noInternetDialog.findViewById(R.id.btrefresh);
                            refresh.setOnClickListener(new RetryClickListener(noInternetDialog, true, activity));
                        }
                    }
                });
    }


    /**
     * Sends app_id and type 0 with an X-API-KEY header to the CipherClient.Adsapi URL. When
     * success is true it reads data.type1 into AdItem entries and AdIds fields, and data.type4
     * into AdIds.privacyPolicy. IO and JSON failures are only logged, and anything set before the
     * failure stays set.
     */
    @SuppressLint("StaticFieldLeak")
    public class AdConfigFetchTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {

            String url = CipherClient.Adsapi();
            AbstractHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                nameValuePairs.add(new BasicNameValuePair("app_id", CipherClient.Appid()));
                nameValuePairs.add(new BasicNameValuePair("type", "0"));
                httpPost.setHeader("X-API-KEY", CipherClient.Apikey());
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                HttpResponse response = httpClient.execute(httpPost);
                String responseString = EntityUtils.toString(response.getEntity());
                Log.i("Response AdPopup: ", "" + responseString);

                if (responseString == null)
                    return null;

                // A missing success key or non-JSON body throws JSONException and ends the task
                // with nothing stored.
                JSONObject mainObject = new JSONObject(responseString);
                boolean status = mainObject.getBoolean("success");

                if (status) {
                    JSONObject dataObj = mainObject.getJSONObject("data");
                    JSONArray jsonArray = dataObj.getJSONArray("type1");

                    // type4 is optional: a missing key throws inside this try, so the type1
                    // entries are still read.
                    try {
                        JSONObject objPrivacy = dataObj.getJSONObject("type4");
                        if (objPrivacy != null) {
                            AdIds.privacyPolicy = objPrivacy.getString("privacy_policy");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // An empty type1 array sets no ad ids and skips saveAll; a privacy policy read
                    // above is kept.
                    if (jsonArray.length() == 0) {
                        return null;
                    } else {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Every key is required: one missing key throws JSONException, which
                            // ends the loop, so later entries are skipped and saveAll is never
                            // reached, while AdIds fields set by earlier entries remain.
                            int id = object.getInt("id");
                            String app_id = object.getString("appid");
                            String ads_id = object.getString("adsid");
                            String platf_name = object.getString("platform_name");
                            String p_type = object.getString("platform_type");
                            // Every entry becomes an AdItem whatever its platform; only recognised
                            // name and type pairs also set an AdIds field.
                            AdItem adItem = new AdItem();
                            adItem.id = id;
                            adItem.appId = app_id;
                            adItem.adsId = ads_id;
                            adItem.platformName = platf_name;
                            adItem.platformType = p_type;

                            // for Admob ids
                            if (platf_name.equals("Ad Mob")) {
                                if (p_type.equals("Banner 1")) {
                                    AdIds.adMobBannerId = ads_id;
                                } else if (p_type.equals("Interstitial 1")) {
                                    AdIds.adMobInterstitialId = ads_id;
                                } else if (p_type.equals("Native Advanced")) {
                                    AdIds.adMobNativeId = ads_id;
                                } else if (p_type.equals("Rewarded Video")) {
                                    AdIds.adMobRewardedId = ads_id;
                                }
                            }

                            // for Facebook ids
                            else if (platf_name.equals("Facebook")) {
                                if (p_type.equals("FB Banner 1")) {
                                    AdIds.fbBannerId = ads_id;
                                } else if (p_type.equals("FB Interstitial 1")) {
                                    AdIds.fbInterstitialId = ads_id;
                                } else if (p_type.equals("FB Native 1")) {
                                    AdIds.fbNativeId = ads_id;
                                } else if (p_type.equals("FB Native Banner")) {
                                    AdIds.fbNativeBannerId = ads_id;
                                }
                            }
                            // for start-app ids
                            else if (platf_name.equals("StartApps")) {
                                // This id also starts StartAppSDK from this worker thread and
                                // turns off the SDK's splash ad.
                                if (p_type.equals("Start APP ID")) {
                                    AdIds.startAppId = ads_id;
                                    StartAppSDK.init(Activity_Spleshscreen.this, ads_id, true);
                                    StartAppAd.disableSplash();
                                }
                            }

                            adItems.add(adItem);
                        }
                        // Receives every entry, including those whose pair matched no AdIds field.
                        AdItem.saveAll(adItems);
                    }

                } else {
                    return null;
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * No main-thread work follows the fetch; results reach the app only through AdIds and
         * AdItem.saveAll.
         */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Same request with type 2; on success only the first element of the data array is used for
     * the popup ad.
     */
    @SuppressLint("StaticFieldLeak")
    public class AdPopupFetchTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            String url = CipherClient.Adsapi();
            AbstractHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                nameValuePairs.add(new BasicNameValuePair("app_id", CipherClient.Appid()));
                nameValuePairs.add(new BasicNameValuePair("type", "2"));
                httpPost.setHeader("X-API-KEY", CipherClient.Apikey());
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                HttpResponse response = httpClient.execute(httpPost);
                String responseString = EntityUtils.toString(response.getEntity());
                Log.i("Response AdPopup: ", "" + responseString);

                if (responseString == null)
                    return null;

                JSONObject mainObject = new JSONObject(responseString);
                boolean status = mainObject.getBoolean("success");

                if (status) {
                    JSONArray jsonArray = mainObject.getJSONArray("data");
                    if (jsonArray == null)
                        return null;

                    // An empty array or a missing key is caught here: fields read before the
                    // failure keep their values and the rest stay null.
                    try {
                        JSONObject adObj = jsonArray.getJSONObject(0);
                        adImagePath = adObj.getString("image_path");
                        adDescription = adObj.getString("description");
                        adLink = adObj.getString("link");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    return null;
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Nothing runs here either; the splash thread reads the three fields directly when it
         * builds the intent.
         */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
}
