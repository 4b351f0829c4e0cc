/*
 * Checks the Settings hub against a local StandInServer. open builds Settings from the intent show
 * starts, and openLoaded refreshes the account data first. The one test clicks each entry and
 * checks, through opens, which screen or intent it starts. It also checks that exactly one
 * chat-to-support route is shown, that the theme dialog switches to dark mode, and that sign out
 * leads to login.
 */
package com.zendesk.android.settings.settings;

import static org.junit.Assert.*;
import static com.zendesk.android.SignedInApp.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zendesk.android.AppTestRunner;
import com.zendesk.android.R;
import com.zendesk.android.OneProcess;
import com.zendesk.android.SignedInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.StandInServer;

/** J26: the settings hub; each entry opens its screen or does its work. */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    /** Opens settings the way the drawer does, signed in, with the account data loaded by the hub's refresh entry. */
    public static SettingsActivity openLoaded() throws Exception {
        SettingsActivity s = open();
        s.findViewById(R.id.settings_menu_option_refresh_data).performClick();
        assertNotNull(await(() -> s.prerequisiteManager.getLastUpdated()));
        // A second Settings is built after the refresh, so it draws with the loaded data from its
        // start.
        return open();
    }

    static SettingsActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsActivity.show(host);
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Requires the entry to be visible, clicks it and waits for the next started intent. Returns
     * the component's short class name or, for an intent with no component, its action and data
     * joined by a space, as for the store link.
     */
    private static String opens(Activity a, int id) throws Exception {
        View v = a.findViewById(id);
        assertTrue(v.isShown());
        v.performClick();
        Intent next = await(() -> shadowOf(a).getNextStartedActivity());
        return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction() + " " + next.getData();
    }

    @Test
    public void settingsHubOpensEachScreen() throws Exception {
        SignedInApp.signIn();
        SettingsActivity s = openLoaded();
        // The refresh fetched the current user with organizations, identities, abilities and
        // roles.
        assertTrue(server.requests().contains("GET /api/v2/users/me.json?include=organizations%2Cidentities%2Cabilities%2Croles&locale=en-US"));
        // The updated-at string formatted with an empty time gives its fixed prefix, and only that
        // prefix is compared.
        assertTrue(((TextView) s.findViewById(R.id.settings_menu_option_refresh_data_subtite)).getText().toString().startsWith(s.getString(R.string.settings_refresh_updated_at, "")));

        assertEquals(".settings.ticketsettings.TicketSettingsActivity", opens(s, R.id.settings_menu_option_ticket_text_view));
        assertEquals(".settings.NotificationSettingsActivity", opens(s, R.id.settings_menu_option_notifications_text_view));
        assertEquals(".licences.LicencesActivity", opens(s, R.id.settings_menu_option_licences_text_view));
        assertEquals("com.zendesk.toolkit.android.signin.flow.PrivacyPolicyActivity", opens(s, R.id.settings_menu_privacy_policy));
        assertEquals("android.intent.action.VIEW market://details?id=com.zendesk.android", opens(s, R.id.settings_menu_option_rate_us_text_view));
        // Chat to support: exactly one route is offered (messaging SDK, mail app, or the support address).
        int[] routes = {R.id.settings_menu_option_chat_to_support_via_sunco, R.id.settings_menu_option_chat_to_support_via_email,
                R.id.settings_menu_option_chat_to_support_information};
        // Waits until some route is shown, then requires exactly one.
        assertNotNull(await(() -> java.util.Arrays.stream(routes).anyMatch(id -> s.findViewById(id).isShown()) ? s : null));
        assertEquals(1, java.util.Arrays.stream(routes).filter(id -> s.findViewById(id).isShown()).count());

        s.findViewById(R.id.settings_menu_option_theme).performClick();
        DialogFragment theme = await(() -> (DialogFragment) s.getSupportFragmentManager().findFragmentByTag("theme_switcher_dialog"));
        AlertDialog dialog = (AlertDialog) theme.getDialog();
        // Item 1 of the theme list selects dark mode, as the night-mode check shows.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
        // A newly built Settings shows the dark theme's label.
        SettingsActivity t = open();
        assertNotNull(await(() -> SignedInApp.findText(t.getWindow().getDecorView(), t.getString(R.string.settings_theme_dark))));

        t.findViewById(R.id.settings_menu_option_sign_out_text_view).performClick();
        // Sign out starts LoginActivity.
        assertEquals(".login.LoginActivity", await(() -> shadowOf(t).getNextStartedActivity()).getComponent().getShortClassName());
    }
}
