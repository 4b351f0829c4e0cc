/*
 * Checks the chat-to-support entries of Settings against a local StandInServer. settings() signs
 * in, loads the account data and opens Settings. The first test follows an agent through the
 * messaging SDK login, the conversation list and a new conversation. The second adds a light agent
 * and checks that no chat route is shown and no JWT is requested.
 */
package com.zendesk.android.settings.settings;

import static com.zendesk.android.SignedInApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.Prerequisites;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.prefs.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.smooch.core.Smooch;
import io.smooch.core.User;
import io.smooch.features.conversationlist.ConversationListActivity;
import io.smooch.ui.ConversationActivity;
import standin.server.StandInServer;
import standin.server.State;

/** J35: Settings' chat-to-support entry logs the messaging SDK in with the server's JWT and opens its conversations. */
@RunWith(AppTestRunner.class)
public class ChatToSupportJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    /** Signs in, loads the account data as Home does on its start, and opens Settings. */
    static SettingsActivity settings(String email, String password) throws Exception {
        SignedInApp.signIn(email, password);
        Prerequisites.load();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsActivity.show(host);
        // Builds Settings with setup from the intent that show started on the host.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void chatToSupportLogsInAndOpensTheConversations() throws Exception {
        SettingsActivity s = settings(State.AGENT_EMAIL, State.AGENT_PASSWORD);
        View chat = s.findViewById(R.id.settings_menu_option_chat_to_support_via_sunco);
        // The messaging row is only checked once it has come into view.
        assertNotNull(await(chat::isShown));
        // By then a JWT was requested and the SDK user's external id is the subdomain and the user
        // id joined by a dash; for example subdomain sub and user 5 give sub-5.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("POST /it-jwt/zendesk-sunco")));
        assertEquals(State.SUBDOMAIN + "-" + Preferences.getCurrentUser().getId(), User.getCurrentUser().getExternalId());
        chat.performClick();
        Intent list = shadowOf(s).getNextStartedActivity();
        assertEquals(ConversationListActivity.class.getName(), list.getComponent().getClassName());
        Activity conversations = Robolectric.buildActivity(ConversationListActivity.class, list).setup().get();
        // Tapping New conversation starts the conversation screen; its intent is read from the
        // Settings activity's shadow, not from the list.
        SignedInApp.findText(conversations.getWindow().getDecorView(), "New conversation").performClick();
        Intent opened = shadowOf(s).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        // The conversation's metadata carries the JWT, and three dot-separated parts is the JWT
        // form of header, payload and signature.
        assertTrue(((String) Smooch.getConversation().getMetadata().get("productInstanceJwt")).split("\\.").length == 3);
    }

    @Test
    public void aLightAgentGetsNoChatToSupport() throws Exception {
        // Adds a user with role_type 1 and a password of its own, so settings() can sign in as
        // that user.
        JsonObject light = server.state().addUser("Lee Light", "light@standin.test", "agent");
        light.addProperty("role_type", 1);
        server.state().setPassword(light.get("id").getAsLong(), "light-pass");
        SettingsActivity s = settings("light@standin.test", "light-pass");
        // The lambda returns null until its sixteenth call, so await keeps polling, and the app
        // keeps running, for that many rounds before the checks.
        int[] idles = {0};
        await(() -> ++idles[0] > 15 ? true : null);
        for (int id : new int[] {R.id.settings_menu_option_chat_to_support_via_sunco, R.id.settings_menu_option_chat_to_support_via_email,
                R.id.settings_menu_option_chat_to_support_information}) assertFalse(s.findViewById(id).isShown());
        // No JWT request was made for this user at any point.
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("/it-jwt/")));
    }
}
