/*
 * Tests reading a ticket on the carousel screen and replying from it, and provides the fixture
 * other ticket-screen tests reuse. `start` sets the activity-context property, starts the server
 * and signs in the admin on the server side. `ticket` seeds tickets assigned to that admin.
 * `openFromHome` signs the app in, binds the local services, and opens the seeded ticket by
 * tapping its row on the home list. `requested`, `click` and `shown` check the server's request
 * log and find or tap views. `stop` must run so the server, the process state and the system
 * property are cleared between tests.
 */
package com.zendesk.android.ticketdetails;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService;
import com.zendesk.android.mediaplayer.MediaPlayerService;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ui.widget.TicketCarouselViewPager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.StandInServer;
import standin.server.State;

/** J09 (read a ticket on the carousel screen) and J11 (reply) from it: the agent opens tickets from the home list. */
@RunWith(AppTestRunner.class)
public class TicketCarouselJobsTest {

    /**
     * Package-visible so `AttachmentsJobsTest` can read the same server's state and requests.
     */
    StandInServer server;
    private State state;
    /**
     * The admin's user record on the server, used as the assignee of seeded tickets and as the
     * author of server-side updates.
     */
    private JsonObject admin;

    @Before
    public void start() {
        // Activities get their own display-bound context, as on a device (the ticket header reads the display width).
        System.setProperty("robolectric.createActivityContexts", "true");
        server = SignedInApp.startServer();
        state = server.state();
        admin = state.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD);
    }

    @After
    public void stop() {
        SignedInApp.stopServer(server);
        OneProcess.end();
        // Cleared so the setting set in `start` does not carry over into other test classes.
        System.clearProperty("robolectric.createActivityContexts");
    }

    /**
     * Builds an update body of the form `{"comment": {"body": ..., "public": ...}}`, used both for
     * new tickets and for later comments.
     */
    public static JsonObject comment(String body, boolean isPublic) {
        JsonObject in = new JsonObject(), c = new JsonObject();
        c.addProperty("body", body);
        c.addProperty("public", isPublic);
        in.add("comment", c);
        return in;
    }

    /** A ticket from a new end user, assigned to the admin (so it heads "Your unsolved tickets"). */
    long ticket(String requester, String subject, String body) {
        JsonObject in = comment(body, true);
        in.addProperty("subject", subject);
        in.addProperty("assignee_id", admin.get("id").getAsLong());
        return state.createTicket(state.addUser(requester, requester.replace(' ', '.') + "@mail.example", "end-user"), in, "web").get("id").getAsLong();
    }

    /** Signs in, opens home and taps the ticket row with this subject; returns the carousel screen it opens. */
    Activity openFromHome(String subject) throws Exception {
        Intent home = SignedInApp.signIn();
        Application app = ApplicationProvider.getApplicationContext();
        // Binds both services before any screen is built, so the screens' bind calls find a
        // binder.
        bindLocal(app, BackgroundJobStatusService.class);
        bindLocal(app, MediaPlayerService.class);
        Activity list = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        View row = await(() -> findText(list.getWindow().getDecorView(), subject));
        assertNotNull("ticket row shown", row);
        click(row);
        // The tap only records the started intent; the carousel screen is then built from that
        // intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TicketCarouselActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TicketCarouselActivity.class, next).setup().get();
    }

    /** The screens bind these in-process services; they answer with their own binder, as Android would. */
    public static void bindLocal(Application app, Class<? extends Service> type) {
        Intent intent = new Intent(app, type);
        // Creates the service, takes the binder from its `onBind`, and registers it for this
        // intent and component, so a later bind with an equal intent gets that binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                Robolectric.buildService(type, intent).create().get().onBind(intent));
    }

    /** J11: a public reply typed in the composer reaches the server as a ticket update and shows in the conversation. */
    @Test
    public void repliesInPublic() throws Exception {
        long id = ticket("Gil Green", "Late parcel", "My parcel is late");
        Activity carousel = openFromHome("Late parcel");
        assertNotNull(shown(carousel, "My parcel is late"));
        android.widget.EditText reply = carousel.findViewById(R.id.reply_box_edittext);
        reply.performClick();
        reply.setText("It ships today");
        View submit = carousel.findViewById(R.id.submit_ticket_changes_item);
        assertNotNull(await(submit::isEnabled));
        submit.performClick();
        assertNotNull(await(() -> requested("PUT /api/v2/tickets/" + id + ".json")));
        assertNotNull(shown(carousel, "It ships today"));
    }

    boolean requested(String prefix) {
        // A prefix match, so a request with any query string or longer path still counts.
        return server.requests().stream().anyMatch(r -> r.startsWith(prefix));
    }

    static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static View shown(Activity a, String text) throws InterruptedException {
        return await(() -> findText(a.getWindow().getDecorView(), text));
    }

    @Test
    public void readsTicketAndSwipesToTheNext() throws Exception {
        long older = ticket("Hal Hunt", "Broken zip", "The zip of my bag broke.");
        long id = ticket("Gil Green", "Late parcel", "My parcel is late");
        // Adds a private comment and then a public one by the admin, giving three comments in
        // total with one in the middle.
        state.updateTicket(admin, id, comment("Checked with the courier", false), "mobile");
        state.updateTicket(admin, id, comment("It arrives tomorrow", true), "mobile");
        Activity carousel = openFromHome("Late parcel");
        // First and last comments show; the one between folds behind "1 more", which opens it.
        assertNotNull(shown(carousel, "My parcel is late"));
        assertNotNull(shown(carousel, "It arrives tomorrow"));
        assertNotNull(shown(carousel, "Gil Green"));
        assertNull(shown(carousel, "Checked with the courier"));
        click(carousel.findViewById(R.id.expand_comment_list_button));
        assertNotNull(shown(carousel, "Checked with the courier"));
        // Opening the folded comments loaded the ticket's audits from the server.
        assertTrue(requested("GET /api/v2/tickets/" + id + "/audits.json"));
        // Opening the ticket marks its push notification read.
        assertNotNull(await(() -> requested("DELETE /api/v2/notifications/push?ticket_id=" + id + "&")));
        // Swiping moves to the next ticket of the list, and back past the opened one to the one before it.
        assertNotNull(shown(carousel, "Ticket #" + id));
        TicketCarouselViewPager pager = carousel.findViewById(R.id.ticket_carousel);
        int at = pager.getCurrentItem();
        pager.pageForward();
        // Moves the main looper's clock forward one second so the page change finishes before the
        // current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(at + 1, pager.getCurrentItem());
        assertNull(findText(carousel.getWindow().getDecorView(), "Ticket #" + id));
        // Two steps back from the next page: the first returns to the opened ticket and the second
        // goes to the one before it, the older ticket.
        for (int i = 0; i < 2; i++) {
            pager.pageBack();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(at - 1, pager.getCurrentItem());
        assertNotNull(shown(carousel, "Ticket #" + older));
        assertNotNull(shown(carousel, "The zip of my bag broke."));
    }
}
