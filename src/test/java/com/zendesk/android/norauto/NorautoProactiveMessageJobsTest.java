/*
 * Tests the proactive message web page screen against a local server. secrets writes a JSON config
 * into Firebase Remote Config defaults with the client credentials, API key, page URL, allowed
 * hosts and base URL, and it must run before the screen reads that config. The first test turns
 * the feature flag on and reaches the page from Home's floating button with real touch events. It
 * then checks the WebView's URL, its bearer, API key, agent and group headers, and the server's
 * token request. The second test opens the screen straight from its intent and expects it to
 * finish with a toast and no page load.
 */
package com.zendesk.android.norauto;

import static com.zendesk.android.SignedInApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.Prerequisites;
import com.zendesk.android.R;
import com.zendesk.android.RemoteFlags;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ticketlist.HomeJobsTest;
import com.zendesk.android.prefs.Preferences;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** J37: from Home's button, the proactive message page gets its token from the page's OAuth service and loads with the agent's headers. */
@RunWith(AppTestRunner.class)
public class NorautoProactiveMessageJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    /**
     * Remote Config and the flags are reset first, so a later test never sees this test's secrets
     * or flag.
     */
    @After public void stop() { FirebaseRemoteConfig.getInstance().reset(); RemoteFlags.clear(); HomeJobsTest.end(server); }

    private void secrets(String clientSecret) {
        String page = server.baseUrl() + "/norauto/proactive-message";
        // Set as defaults, which take effect without a fetch; the secret is inserted without
        // escaping, so it must hold no quote or backslash or the JSON breaks.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("norauto_secrets", "{\"client_id\":\"mobile\",\"client_secret\":\"" + clientSecret
                + "\",\"x_api_key\":\"key-1\",\"web_page_url\":\"" + page + "\",\"allowed_hosts\":[\"127.0.0.1\"],\"base_url\":\"" + server.baseUrl() + "/norauto/\"}"));
    }

    /**
     * Skips Home and the feature flag: it sets the config, signs in, loads prerequisites, and
     * builds the screen from its own newIntent.
     */
    private Activity open(String clientSecret) throws Exception {
        secrets(clientSecret);
        SignedInApp.signIn();
        Prerequisites.load();
        return Robolectric.buildActivity(NorautoProactiveMessageActivity.class,
                NorautoProactiveMessageActivity.Companion.newIntent(ApplicationProvider.getApplicationContext())).setup().get();
    }

    /** A finger's tap on the middle of the view, delivered by the window to whichever view takes touches there. */
    private static void tap(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The window position plus half the size gives the centre in window coordinates; a 200x80
        // view at (100, 400) is tapped at (200, 440).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sent to the decor view so the window's hit-testing picks the receiver; down and up share
        // one point 50 ms apart, which makes a tap rather than a drag.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** With its flag on, a tap on Home's button shows the new-message option, which opens the page. */
    @Test
    public void pageLoadsWithTheTokenFromItsAuthService() throws Exception {
        secrets("s3cret");
        RemoteFlags.set("{\"norautoProactiveMessage\":true}");
        HomeActivity home = HomeJobsTest.home(SignedInApp.signIn());
        assertNotNull(await(ZendeskScarlett.getInstance().getUserComponentEntryPoint().prerequisiteManager()::getLastUpdated));
        View fab = home.findViewById(R.id.main_fab), option = home.findViewById(R.id.new_message);
        assertNotNull(await(fab::isShown));
        // The loop body is empty on purpose: each call removes one recorded start, so the next one
        // read comes from the taps.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Home's start asks for the notification permission; the page is started by the taps below
        }
        tap(home, fab);
        // A zero width would put the tap point on the option's left edge, so its layout is awaited
        // as well as its visibility.
        assertNotNull(await(() -> option.isShown() && option.getWidth() > 0));
        tap(home, option);
        Intent next = await(shadowOf(home)::getNextStartedActivity);
        assertEquals(NorautoProactiveMessageActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(NorautoProactiveMessageActivity.class, next).setup().get();
        WebView web = a.findViewById(R.id.webview);
        String url = await(() -> shadowOf(web).getLastLoadedUrl());
        assertEquals(server.baseUrl() + "/norauto/proactive-message", url);
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        // 36 characters of hex digits and hyphens is the length of a UUID's text form
        // (8-4-4-4-12); the header itself is the failure message.
        assertTrue(headers.get("Authorization"), headers.get("Authorization").matches("Bearer [0-9a-f-]{36}"));
        assertEquals("key-1", headers.get("X-Api-Key"));
        assertEquals(String.valueOf(Preferences.getCurrentUser().getId()), headers.get("Agent-Id"));
        assertEquals(String.valueOf(Preferences.getCurrentUser().getDefaultGroupId()), headers.get("groupid"));
        assertTrue(server.requests().contains("POST /norauto/oauth2/token"));
    }

    @Test
    public void aRefusedTokenClosesTheScreen() throws Exception {
        Activity a = open("");
        assertNotNull(await(a::isFinishing));
        // Finishing comes with the feature-not-available toast, and the WebView never loaded a
        // URL, so no page was shown.
        assertEquals(a.getString(R.string.feature_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
