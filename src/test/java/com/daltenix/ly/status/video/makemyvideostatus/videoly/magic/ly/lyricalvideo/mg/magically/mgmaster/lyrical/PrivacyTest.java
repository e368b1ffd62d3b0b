/*
 * Drives Activity_Privacy under Robolectric. open points AdIds.privacyPolicy at the stub server's
 * privacy.html and then builds the activity. One test checks that the WebView loads that URL, that
 * the loading dialog hides once the page finishes, and that an error shows the error dialog with
 * the error's description. The other checks that both the back icon and the system Back finish the
 * activity.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Privacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AdIds;

/** The privacy page: the ad config's URL in the WebView, its loading and error dialogs, and leaving. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    private static Activity_Privacy open() {
        // The URL has to be in place before setup(), because the first test expects it as the
        // WebView's last loaded URL right after setup.
        AdIds.privacyPolicy = TestHost.server().baseUrl() + "privacy.html";
        return Robolectric.buildActivity(Activity_Privacy.class).setup().get();
    }

    @Test
    public void loadsThePrivacyPageWithItsDialogs() {
        Activity_Privacy privacy = open();
        WebView web = privacy.findViewById(R.id.webview);
        assertEquals(AdIds.privacyPolicy, shadowOf(web).getLastLoadedUrl());
        assertTrue(privacy.loadingDialog.isShowing());
        // The WebView under Robolectric fetches nothing, so the test calls the installed client's
        // callbacks directly to play the page finishing and then failing.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, AdIds.privacyPolicy);
        assertFalse(privacy.loadingDialog.isShowing());

        // The four-argument onReceivedError is the one called, and the error dialog's message is
        // expected to be its description text exactly.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", AdIds.privacyPolicy);
        assertTrue(privacy.errorDialog.isShowing());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void backIconAndBackLeave() {
        Activity_Privacy privacy = open();
        privacy.findViewById(R.id.img_back).performClick();
        assertTrue(privacy.isFinishing());
        // A second activity is built because the first is already finishing after the back icon.
        privacy = open();
        privacy.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(privacy.isFinishing());
    }
}
