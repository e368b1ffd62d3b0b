/*
 * Displays a web page in an in-app WebView with JavaScript enabled, after a per-process
 * data-directory setup on Android 9 and later. A progress dialog opens when loading starts and
 * closes when a page finishes. Load errors fill and show one reusable alert, and clicked links
 * keep loading in the same view. Any exception during setup drops to the external browser path,
 * and onDestroy closes whichever dialog is still open.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AdIds;

/**
 * Shows the privacy page from AdIds.privacyPolicy in a WebView. If setup throws, it hands the same
 * address to an external browser.
 */
public class Activity_Privacy extends AppCompatActivity {

    /**
     * Created in onCreate and closed by the first finished page; onDestroy also closes it if it is
     * still up.
     */
    public ProgressDialog loadingDialog;
    /**
     * Built once and reused: each error overwrites its title and message before the dialog is
     * shown again.
     */
    public AlertDialog errorDialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);

        try {

            // WebView.setDataDirectorySuffix exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                // looks up the name of this process among the running app processes
                String processName = null;
                try {
                    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                        if (info.pid == android.os.Process.myPid()) {
                            processName = info.processName;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // In the main process the process name equals the package name, so no suffix is
                // set. Any other process gets its own name as the suffix, which gives its WebView
                // a separate data directory.
                if (!getPackageName().equals(processName)) WebView.setDataDirectorySuffix(processName);
            }

            ImageView btnback = (ImageView)findViewById(R.id.img_back);
            btnback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            WebView webview = (WebView)findViewById(R.id.webview);

            webview.getSettings().setJavaScriptEnabled(true);
            webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            final Activity activity = this;
            errorDialog = new AlertDialog.Builder(activity).create();

            //Show loader on url load
            loadingDialog = ProgressDialog.show(activity, "Please Wait...", "Loading...");
            webview.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    Log.i("Main", "Finished loading URL: " + url);
                    // onPageFinished can run for more than one page, so the dialog is dismissed
                    // only while it is still showing.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    Log.e("Main", "Error: " + description);

                    errorDialog.setTitle("Error");
                    errorDialog.setMessage(description);
                    // The empty handler means OK only closes the dialog.
                    errorDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    errorDialog.show();
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.i("Main", "Processing webview url click...");
                    view.loadUrl(url);
                    return true;
                }
            });
            webview.loadUrl(AdIds.privacyPolicy);

        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdIds.privacyPolicy));
                // Starting only when some app resolves the intent avoids
                // ActivityNotFoundException; when none does, the screen stays as it is.
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen is handled by ExitHelper, as in
        // Activity_MyVideos.
        ExitHelper.handleBack(this);
    }
}
