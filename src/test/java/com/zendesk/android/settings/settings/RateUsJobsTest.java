package com.zendesk.android.settings.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.StandInServer;

/** J36: Settings' "rate us" opens the app's store page. */
@RunWith(AppTestRunner.class)
public class RateUsJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    @Test
    public void rateUsOpensTheStorePage() throws Exception {
        SignedInApp.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsActivity.show(host);
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        s.findViewById(R.id.settings_menu_option_rate_us_text_view).performClick();
        Intent store = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + s.getPackageName(), store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }
}
