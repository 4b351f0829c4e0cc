/*
 * Checks the Talk status row of Settings against a local StandInServer. signIn loads the account
 * data after signing in, and settings builds Settings from the intent show starts. An agent goes
 * from offline to online through the status dialog and its routing confirmation, and the server's
 * talk state is then read by reflection. An admin without a Talk agent entitlement sees no row,
 * and no availability request is made.
 */
package com.zendesk.android.settings.talk;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.Prerequisites;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.settings.settings.SettingsActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;
import standin.server.State;

/** J33: Settings' Talk row shows the agent's voice availability from the server; the status dialog sets it there. */
@RunWith(AppTestRunner.class)
public class TalkStatusJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    private static void signIn(String email, String password) throws Exception {
        SignedInApp.signIn(email, password);
        // Loads the account data before any Settings screen is built.
        Prerequisites.load();
    }

    private static SettingsActivity settings() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsActivity.show(host);
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void agentGoesOnlineThroughTheStatusDialog() throws Exception {
        signIn(State.AGENT_EMAIL, State.AGENT_PASSWORD);
        SettingsActivity s = settings();
        View row = s.findViewById(R.id.settings_menu_option_talk_status_view);
        TextView subtitle = row.findViewById(R.id.settings_menu_option_talk_status_subtitle);
        // The subtitle first reads offline, the state the server reports.
        assertNotNull(await(() -> s.getString(R.string.talk_status_option_offline).contentEquals(subtitle.getText())));
        assertTrue(row.isShown() && row.isEnabled());
        row.performClick();
        DialogFragment dialog = await(() -> (DialogFragment) s.getSupportFragmentManager().findFragmentByTag("talk_status_selection_dialog"));
        View options = await(dialog::getView);
        ((View) findText(options, s.getString(R.string.talk_status_option_online)).getParent()).performClick();
        // Choosing online first shows the routing confirmation in the same dialog view.
        assertEquals(s.getString(R.string.talk_status_routing_confirmation_title), findText(options, s.getString(R.string.talk_status_routing_confirmation_title)).getText().toString());
        options.findViewById(R.id.talk_status_confirmation_action_ok).performClick();
        // After OK the subtitle reads online.
        assertNotNull(await(() -> s.getString(R.string.talk_status_option_online).contentEquals(subtitle.getText())));
        long me = Preferences.getCurrentUser().getId();
        // The talk map is read through reflection and while holding the state object's lock; the
        // agent's entry must have agent_state online.
        Map<Long, JsonObject> talk = ReflectionHelpers.getField(server.state(), "talk");
        synchronized (server.state()) { assertEquals("online", talk.get(me).get("agent_state").getAsString()); }
    }

    @Test
    public void talkIsNotShownWithoutATalkAgentEntitlement() throws Exception {
        signIn(State.ADMIN_EMAIL, State.ADMIN_PASSWORD);
        SettingsActivity s = settings();
        View row = s.findViewById(R.id.settings_menu_option_talk_status_view);
        // Waits until the row is hidden.
        assertNotNull(await(() -> !row.isShown()));
        // No voice availability request went out, and the request log is the failure message.
        assertFalse(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("/channels/voice/availabilities")));
    }
}
