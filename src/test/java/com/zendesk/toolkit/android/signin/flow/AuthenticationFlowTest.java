/*
 * Drives the sign-in screens in Robolectric. The flow is started with success and error intents,
 * and then the AuthenticationActivity it launched is built. The subdomain is entered first, then
 * email and password. Server answers arrive on a background thread, so the helper await and the
 * final loop keep idling the main looper and polling. The test passes when the flow starts the
 * success intent and the toolkit reports the user as signed in.
 */
package com.zendesk.toolkit.android.signin.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.zendesk.api2.util.SubdomainUtil;
import com.zendesk.toolkit.android.signin.DefaultApplication;
import com.zendesk.toolkit.android.signin.R;
import com.zendesk.toolkit.android.signin.SignInSettings;
import com.zendesk.toolkit.android.signin.SignupListener;
import com.zendesk.toolkit.android.signin.ZendeskAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;
import standin.server.State;

/** The sign-in screens: enter the subdomain, then email and password; the flow ends with the success intent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticationFlowTest {

    private StandInServer server;

    @Before
    public void init() {
        // Same setup as the other sign-in tests: a free port, the API host pointed at the server,
        // and the toolkit initialised before the flow starts.
        server = StandInServer.start(0);
        SubdomainUtil.setHostOverride(server.baseUrl());
        ZendeskAuth.getInstance().init(ApplicationProvider.getApplicationContext(), new SignInSettings(
                subdomain -> "", SignupListener.NO_OP, DefaultApplication.SUPPORT, null));
    }

    @After
    public void stop() {
        SubdomainUtil.setHostOverride(System.getProperty("account.host"));
        server.stop();
    }

    /** Runs the main looper until the view is there (answers arrive from a background thread). */
    private static View await(Activity activity, int id) throws InterruptedException {
        // Gives up after 100 rounds, 50 ms apart, which is about five seconds, and returns null if
        // the view never becomes visible.
        for (int i = 0; i < 100; i++) {
            // Each round runs the work that background answers posted to the main thread before
            // checking the view again.
            shadowOf(Looper.getMainLooper()).idle();
            View view = activity.findViewById(id);
            if (view != null && view.isShown()) return view;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void signsInWithSubdomainEmailAndPassword() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The flow ends by starting one of these two intents, and only their actions tell them
        // apart.
        Intent success = new Intent("success"), error = new Intent("error");
        AuthenticationFlow.startForCallbackIntent(DefaultApplication.SUPPORT, R.style.ToolkitTheme, caller, success, error, false);
        // Robolectric only records the launch, so the flow activity is built from the intent the
        // caller started.
        Activity flow = Robolectric.buildActivity(AuthenticationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        ((EditText) await(flow, R.id.input_field)).setText(State.SUBDOMAIN);
        // The click is sent to the inner spinner view of the next button and not to the button's
        // container.
        flow.findViewById(R.id.btn_subdomain_next).findViewById(R.id.btn_spinner).performClick();
        ((EditText) await(flow, R.id.email)).setText(State.ADMIN_EMAIL);
        ((EditText) flow.findViewById(R.id.password)).setText(State.ADMIN_PASSWORD);
        flow.findViewById(R.id.btn_login).findViewById(R.id.btn_spinner).performClick();

        Intent next = null;
        // Polls the activities started by the flow, idling the looper each round, because the
        // sign-in answer comes back in the background.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(flow).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull(next);
        // The success action shows that the flow reached its end, and not the error intent.
        assertEquals("success", next.getAction());
        assertTrue(ZendeskAuth.getInstance().isLoggedIn());
    }
}
