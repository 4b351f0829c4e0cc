/*
 * Registers a device token with the server, then lets the server's ticket events produce push
 * payloads for that token. Each payload is fed to the Firebase listener service, and the tests
 * check the notification it posts and where tapping it leads. signedInDevice() must run first: the
 * server queues pushes only for a registered token, and drainPushes hands back and removes what is
 * queued. Service callbacks run on a separate thread, and the test waits for that thread to
 * finish.
 */
package com.zendesk.android.gcm;

import static org.junit.Assert.*;
import static com.zendesk.android.SignedInApp.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.StandInServer;
import standin.server.State;

/** J29: the device token reaches the server; a push like the server's is posted as a notification, and tapping it opens the ticket. */
@RunWith(AppTestRunner.class)
public class PushNotificationJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    /** Runs work on a background thread, as the job scheduler and Firebase do, while the main looper runs. */
    private static void inBackground(Runnable work) throws Exception {
        Thread t = new Thread(work);
        t.start();
        // The wait keeps calling back until the thread has died, so work the thread posts to the
        // main thread can run meanwhile.
        await(() -> !t.isAlive());
    }

    /** Signs in and registers device-1's push token with the server, as the app does on a new token. */
    private PushNotificationListenerService signedInDevice() throws Exception {
        SignedInApp.signIn();
        PushNotificationListenerService fcm = Robolectric.buildService(PushNotificationListenerService.class).create().get();
        // The listener is told of the new token as Firebase would, and the registration job is
        // then run directly with the same token.
        fcm.onNewToken("device-1");
        PushTokenRegistrationService reg = Robolectric.buildService(PushTokenRegistrationService.class).create().get();
        inBackground(() -> reg.onHandleWork(new Intent().putExtra("token", "device-1")));
        // The exact request, including the locale parameter, proves the token reached the devices
        // endpoint.
        assertNotNull(await(() -> server.requests().contains("POST /api/v2/notifications/devices?locale=en-US")));
        return fcm;
    }

    @Test
    public void pushIsPostedAndTappingItOpensTheTicket() throws Exception {
        PushNotificationListenerService fcm = signedInDevice();

        State st = server.state();
        JsonObject agent = st.userByEmail(State.AGENT_EMAIL), admin = st.userByEmail(State.ADMIN_EMAIL);
        // The ticket's requester is the agent and its assignee is the admin, the signed-in
        // account, which makes the server queue a push for device-1.
        JsonObject t = st.createTicket(agent, JsonParser.parseString("{subject:'Printer on fire',comment:{body:'Smoke'},requester_id:"
                + agent.get("id") + ",assignee_id:" + admin.get("id") + "}").getAsJsonObject(), "web");
        List<Map<String, String>> pushes = st.drainPushes("device-1");
        assertEquals(1, pushes.size());
        inBackground(() -> fcm.onMessageReceived(new RemoteMessage.Builder("device-1").setData(pushes.get(0)).build()));
        NotificationManager nm = fcm.getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // The last notification posted is taken, since others may come before it.
        Notification n = shown.get(shown.size() - 1);
        assertEquals("Printer on fire", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Tapping is simulated by taking the intent saved in the notification's PendingIntent and
        // building the router activity from it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        Activity router = Robolectric.buildActivity(NotificationRouterActivity.class, tap).setup().get();
        Intent ticket = await(() -> shadowOf(router).getNextStartedActivity());
        assertEquals(TicketCarouselActivity.class.getName(), ticket.getComponent().getClassName());
        // The default of 0 makes a missing ticketId extra fail the comparison.
        assertEquals(t.get("id").getAsLong(), ticket.getLongExtra("ticketId", 0));
    }

    @Test
    public void newTicketPushForAGroupIsPosted() throws Exception {
        PushNotificationListenerService fcm = signedInDevice();

        // Unassigned in a group of the signed-in admin: a new-ticket push carrying only subject and description.
        State st = server.state();
        JsonObject agent = st.userByEmail(State.AGENT_EMAIL);
        // The admin's default group is used so the ticket is unassigned but still in a group the
        // signed-in account belongs to.
        long support = st.userByEmail(State.ADMIN_EMAIL).get("default_group_id").getAsLong();
        st.createTicket(agent, JsonParser.parseString("{subject:'Printer jammed',description:'Paper stuck',group_id:" + support + "}").getAsJsonObject(), "web");
        List<Map<String, String>> pushes = st.drainPushes("device-1");
        assertEquals(1, pushes.size());
        inBackground(() -> fcm.onMessageReceived(new RemoteMessage.Builder("device-1").setData(pushes.get(0)).build()));
        List<Notification> shown = shadowOf(fcm.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification, and its text is the subject, even though this push carries no
        // assignee.
        assertEquals(1, shown.size());
        assertEquals("Printer jammed", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
