/*
 * Tests the ticket menu on the carousel screen: follow, unfollow, share, delete and mark as spam.
 * `signIn` gives activities a display context and binds the screen's local services. `open` starts
 * the ticket through the app's launcher and keeps its controller in the static `shown`, which
 * `back` later resumes. `menu`, `submit` and `confirm` drive menu items and check what the server
 * saw. The public static helpers are meant for other test classes too, which must call `signIn`
 * and `open` before `back` or `submit`.
 */
package com.zendesk.android.ticketdetails.carouselactivity;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService;
import com.zendesk.android.mediaplayer.MediaPlayerService;
import com.zendesk.android.ticketlist.HomeActivity;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/** J16: follow/unfollow, share, delete and mark as spam from the carousel ticket screen's menu. */
@RunWith(AppTestRunner.class)
public class TicketCarouselActivityJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    /** Signs in as the admin; the screen's local services bind to their own binders, as on a device. */
    public static Intent signIn() throws Exception {
        Intent home = SignedInApp.signIn();
        Application app = ApplicationProvider.getApplicationContext();
        // Activities' contexts are visual contexts with a display, as on a device (Robolectric leaves them without one).
        app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(app.getClassLoader(),
                new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (p, m, args) -> {
                    // Only the pre-create callback acts, setting the context type on each new
                    // activity's base context. All other callbacks return null, which is all their
                    // void methods need.
                    if (m.getName().equals("onActivityPreCreated")) ReflectionHelpers.setField(((Activity) args[0]).getBaseContext(), "mContextType", 2);
                    return null;
                }));
        for (Class<? extends Service> c : List.of(BackgroundJobStatusService.class, MediaPlayerService.class)) {
            Intent i = new Intent(app, c);
            // Each service is created and set up, and its binder is registered for binds to that
            // service's component.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(i, new ComponentName(app, c), Robolectric.setupService(c).onBind(i));
        }
        return home;
    }

    /**
     * The controller of the ticket screen last opened by `open`; `back` needs it set.
     */
    private static ActivityController<TicketCarouselActivity> shown;

    /** Finishes a screen opened over the ticket screen, which then comes back to the front. */
    public static void back(Activity top) {
        top.finish();
        // Pausing and resuming the ticket screen brings it back to the front, as if the screen
        // above had closed. Idling the main looper then lets its resume work run.
        shown.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The id of the seeded ticket with this subject. */
    public static long id(StandInServer server, String subject) {
        // Scans ticket ids upward from 1000 and returns the first one whose subject equals the
        // given one.
        for (long i = 1000; ; i++) if (server.state().ticket(i) != null && subject.equals(server.state().ticket(i).get("subject").getAsString())) return i;
    }

    /** Opens the ticket through the app's carousel launcher, shown once its subject is. */
    public static TicketCarouselActivity open(StandInServer server, String subject) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        long id = id(server, subject);
        // Launches through the app's own launcher class, then builds the screen from the intent
        // that launch started.
        AbstractCarouselActivityLauncher.launch(app, TicketCarouselActivity.class, id, true, Intent.FLAG_ACTIVITY_NEW_TASK);
        shown = Robolectric.buildActivity(TicketCarouselActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TicketCarouselActivity a = shown.get();
        assertNotNull(await(() -> findText(a.getWindow().getDecorView(), subject)));
        return a;
    }

    /** Whether the server got a request of this method and path. */
    public static boolean asked(StandInServer server, String request) {
        // Matches the exact request, or the request followed by a query string, so a longer path
        // with the same start does not count.
        return server.requests().stream().anyMatch(r -> r.equals(request) || r.startsWith(request + "?"));
    }

    /** Picks a shown item of the ticket menu. */
    public static void menu(Activity a, int id) {
        android.view.Menu m = ((Toolbar) a.findViewById(R.id.ticket_toolbar)).getMenu();
        // Fails if the item is hidden, for example unfollow while the agent does not follow the
        // ticket.
        assertTrue(m.findItem(id).isVisible());
        m.performIdentifierAction(id, 0);
    }

    /** Confirms a job action of the menu; the screen hands the ticket to the home list, which drops it. */
    long confirm(TicketCarouselActivity a, int item) throws Exception {
        menu(a, item);
        // Waits for the confirmation dialog fragment to be added under its tag before pressing its
        // confirm button.
        android.app.DialogFragment d = await(() -> (android.app.DialogFragment) a.getFragmentManager().findFragmentByTag(com.zendesk.android.ui.dialog.ConfirmActionDialogDelegate.TAG));
        d.getDialog().findViewById(R.id.confirm_action).performClick();
        Intent home = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home screen is started with the acted-on ticket's id in its `ticketId` extra.
        assertEquals(a.currentTicketId, home.getLongExtra("ticketId", 0));
        // Waits until the server no longer has the ticket; the lambda gives null while it is still
        // there, so the wait goes on.
        assertNotNull(await(() -> server.state().ticket(a.currentTicketId) == null ? true : null));
        return a.currentTicketId;
    }

    /** Clicks the menu's submit action and waits for the update to come back. */
    public static void submit(Activity a) throws Exception {
        // Moves the main looper's clock forward two seconds so queued work runs before the submit
        // action's enabled state is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View submit = ((Toolbar) a.findViewById(R.id.ticket_toolbar)).getMenu().findItem(R.id.submit_ticket_changes_item).getActionView();
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertNotNull(await(() -> findText(a.getWindow().getDecorView(), a.getString(R.string.snackbar_message_ticket_updated))));
    }

    @Test
    public void followShareDeleteAndSpam() throws Exception {
        signIn();
        TicketCarouselActivity a = open(server, "Where is my parcel?");
        // The admin's user id, looked up in the ticket's follower list after each submit.
        long me = server.state().authenticate(standin.server.State.ADMIN_EMAIL, standin.server.State.ADMIN_PASSWORD).get("id").getAsLong();
        menu(a, R.id.follow_ticket);
        submit(a);
        assertTrue(server.state().ticket(a.currentTicketId).get("follower_ids").toString().contains(String.valueOf(me)));
        menu(a, R.id.unfollow_ticket);
        submit(a);
        assertFalse(server.state().ticket(a.currentTicketId).get("follower_ids").toString().contains(String.valueOf(me)));

        menu(a, R.id.ticket_menu_share_ticket);
        // The share item starts a chooser, and the actual share intent travels inside it as the
        // extra intent.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/agent/tickets/" + a.currentTicketId));

        long deleted = confirm(a, R.id.delete_menu_item);
        assertTrue(asked(server, "DELETE /api/v2/tickets/" + deleted + ".json"));
        assertNull(server.state().ticket(deleted));
        // The deleted ticket is gone, so a second seeded ticket is opened to test mark as spam.
        TicketCarouselActivity b = open(server, "Add dark mode");
        long spam = confirm(b, R.id.mark_as_spam_menu_item);
        assertTrue(asked(server, "PUT /api/v2/tickets/" + spam + "/mark_as_spam.json"));
        assertNull(server.state().ticket(spam));
    }
}
