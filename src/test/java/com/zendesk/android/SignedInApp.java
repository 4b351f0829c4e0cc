package com.zendesk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zendesk.android.login.LoginActivity;
import com.zendesk.api2.util.SubdomainUtil;
import com.zendesk.toolkit.android.signin.AuthenticationResultType;
import com.zendesk.toolkit.android.signin.ZendeskAuth;

import java.time.Duration;
import java.util.function.Supplier;

import org.robolectric.Robolectric;

import standin.server.StandInServer;
import standin.server.State;

/**
 * For tests run with {@link AppTestRunner}: the stand-in server, and the app signed in to it the way the
 * sign-in flow ends (the toolkit keeps the account, then LoginActivity starts with the success extra).
 */
public final class SignedInApp {

    private SignedInApp() {}

    /** Grants the manifest's install-time permissions, starts the stand-in server and points the account host at it. */
    public static StandInServer startServer() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK, Manifest.permission.FOREGROUND_SERVICE);
        // Port 0 lets the server pick a free port, and the host override then uses the server's
        // actual base URL.
        StandInServer server = StandInServer.start(0);
        SubdomainUtil.setHostOverride(server.baseUrl());
        return server;
    }

    public static void stopServer(StandInServer server) {
        // The override goes back to the account.host system property rather than staying on this
        // server.
        SubdomainUtil.setHostOverride(System.getProperty("account.host"));
        server.stop();
    }

    /** Signs in as the admin and returns the intent LoginActivity starts next (HomeActivity's). */
    public static Intent signIn() throws InterruptedException {
        return signIn(State.ADMIN_EMAIL, State.ADMIN_PASSWORD);
    }

    public static Intent signIn(String email, String password) throws InterruptedException {
        // Fails the test unless the toolkit reports SUCCESS, so a two-factor or error result stops
        // here.
        assertEquals(AuthenticationResultType.SUCCESS, ZendeskAuth.getInstance()
                .authenticateWithZendeskCredentials(State.SUBDOMAIN, email, password).toBlocking().single().getResultType());
        Context context = ApplicationProvider.getApplicationContext();
        Intent success = new Intent(context, LoginActivity.class).putExtra("authenticationSuccess", true);
        Activity login = Robolectric.buildActivity(LoginActivity.class, success).setup().get();
        // The next screen is started asynchronously, so its intent is polled for; null after the
        // time limit fails the assert.
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());
        assertNotNull(next);
        return next;
    }

    /** Runs the main looper (and the clock) until the value is there: answers come from background threads
     *  (at least 200 steps, and on a busy machine until 12 s have passed). */
    public static <T> T await(Supplier<T> condition) throws InterruptedException {
        long end = System.nanoTime() + 12_000_000_000L;
        // The loop ends without a value only after both 200 steps and 12 s of real time have
        // passed. Each step advances the main looper's clock by 100 ms, so at least 20 s of looper
        // time pass first.
        for (int i = 0; i < 200 || System.nanoTime() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = condition.get();
            // Null and Boolean.FALSE both mean "not yet", so a condition can be a Boolean test:
            // one returning false keeps polling, and one returning true returns TRUE.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            // The real sleep gives background threads time to post their answers to the main
            // looper.
            Thread.sleep(20);
        }
        return null;
    }

    /** The first shown view under root whose text contains the given text, or null. */
    public static TextView findText(View root, String text) {
        // Searches depth first in child order. A hidden view hides its whole subtree, and the
        // match is a substring, so "Sign" finds "Sign in".
        if (!root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
