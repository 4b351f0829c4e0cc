package com.zendesk.android.norauto;

import static com.zendesk.android.SignedInApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.Prerequisites;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.prefs.Preferences;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** J37: the proactive message page gets its token from the page's OAuth service and loads with the agent's headers. */
@RunWith(AppTestRunner.class)
public class NorautoProactiveMessageJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { FirebaseRemoteConfig.getInstance().reset(); SignedInApp.stopServer(server); OneProcess.end(); }

    private Activity open(String clientSecret) throws Exception {
        String page = server.baseUrl() + "/norauto/proactive-message";
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("norauto_secrets", "{\"client_id\":\"mobile\",\"client_secret\":\"" + clientSecret
                + "\",\"x_api_key\":\"key-1\",\"web_page_url\":\"" + page + "\",\"allowed_hosts\":[\"127.0.0.1\"],\"base_url\":\"" + server.baseUrl() + "/norauto/\"}"));
        SignedInApp.signIn();
        Prerequisites.load();
        return Robolectric.buildActivity(NorautoProactiveMessageActivity.class,
                NorautoProactiveMessageActivity.Companion.newIntent(ApplicationProvider.getApplicationContext())).setup().get();
    }

    @Test
    public void pageLoadsWithTheTokenFromItsAuthService() throws Exception {
        Activity a = open("s3cret");
        WebView web = a.findViewById(R.id.webview);
        String url = await(() -> shadowOf(web).getLastLoadedUrl());
        assertEquals(server.baseUrl() + "/norauto/proactive-message", url);
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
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
        assertEquals(a.getString(R.string.feature_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
