/*
 * Drives the bulk-edit screen end to end against a StandInServer. Before each test the server
 * starts, the app signs in, the account prerequisites load and the job-status service is bound, so
 * a submitted edit can be followed until its job ends; after each test the server stops and the
 * process state ends. Helpers create tickets in the server state, read them back over HTTP with an
 * admin token, launch BulkEditActivity the way the app does, wait for tagged dialogs, and push a
 * status pick through submit and confirm, returning the notification the job finishes with.
 */
package com.zendesk.android.features.bulkedit;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService;
import com.zendesk.android.permission.TicketUserPermissions;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;
import standin.server.State;

/** J18: bulk edit of tickets put on the server, through BulkEditActivity and the app's job-status service. */
@RunWith(AppTestRunner.class)
public class BulkEditActivityJobsTest {

    /**
     * All six flags true, so every property cell is shown; the comment-only test passes the same
     * constructor with only the fifth flag true.
     */
    private static final TicketUserPermissions ALL = new TicketUserPermissions(true, true, true, true, true, true);
    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        // The server has to be running before signIn, which talks to it; stop() hands this same
        // instance back to stopServer.
        server = SignedInApp.startServer();
        SignedInApp.signIn();
        app = ApplicationProvider.getApplicationContext();
        // The ticket list loads the account data (fields, statuses, groups) when it opens.
        PrerequisiteManager prerequisites = ZendeskScarlett.getInstance().getUserComponentEntryPoint().prerequisiteManager();
        prerequisites.loadPrerequisites();
        // Wrapped in assertNotNull so the test fails here, not later in a dialog, if
        // getLastUpdated never gives a value.
        assertNotNull(await(prerequisites::getLastUpdated));
        // The job-status service, bound as Android binds it for the app.
        BackgroundJobStatusService service = Robolectric.buildService(BackgroundJobStatusService.class).create().get();
        Intent bind = BackgroundJobStatusService.observeJobsIntent(app);
        // Registers the created service's binder for the intent's component on the shadow
        // application, so when the app binds with this intent it reaches this service instance;
        // without it the bind is not routed to the service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
    }

    @After
    public void stop() {
        // JUnit runs this after every test, also after a failing one, so each test gets its own
        // server and process state.
        SignedInApp.stopServer(server);
        OneProcess.end();
    }

    /**
     * The subject text goes in as the first comment body, with a new end-user of the same name as
     * requester and channel "web"; the id the server assigns is returned.
     */
    private long ticket(String subject) {
        State s = server.state();
        JsonObject in = new JsonObject(), c = new JsonObject();
        c.addProperty("body", subject);
        in.add("comment", c);
        return s.createTicket(s.addUser(subject, null, "end-user"), in, "web").get("id").getAsLong();
    }

    /** The ticket as the server answers it. */
    private JsonObject stored(long id) throws Exception {
        State st = server.state();
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/v2/tickets/" + id + ".json").openConnection();
        // A new admin token is issued for each read, so checking the server needs no app session.
        c.setRequestProperty("Authorization", "Bearer " + st.issueToken(st.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD).get("id").getAsLong()));
        // The reply's "ticket" object is returned; try-with-resources closes the stream on success
        // and on failure.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream())) { return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("ticket"); }
    }

    private BulkEditActivity open(TicketUserPermissions permissions, long... ids) {
        Activity list = Robolectric.setupActivity(Activity.class);
        BulkEditActivity.start(list, ids, permissions);
        // BulkEditActivity.start is called on a plain Activity, its started intent is taken from
        // that activity's shadow and replayed into a fully set-up BulkEditActivity, so the ids and
        // permissions reach the screen through that intent.
        return Robolectric.buildActivity(BulkEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static DialogFragment dialog(AppCompatActivity a, String tag) throws Exception {
        // The cast throws if the tagged fragment is not a DialogFragment.
        return await(() -> (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** Picks a status in the status dialog, submits and confirms; returns the notification the job ends with. */
    private Notification submit(BulkEditActivity a, String status) throws Exception {
        a.findViewById(R.id.status_property_cell).performClick();
        ListView options = ((AlertDialog) dialog(a, "SelectPropertyOptionDialog").getDialog()).getListView();
        // Every item whose label equals the status is clicked; with no match nothing is clicked.
        for (int i = 0; i < options.getCount(); i++) if (status.equals(options.getItemAtPosition(i))) options.performItemClick(null, i, i);
        a.findViewById(R.id.bulk_edit_submit).performClick();
        // Submitting opens a confirmation dialog tagged "bulk_edit_confirm"; its submit button
        // starts the job.
        dialog(a, "bulk_edit_confirm").getView().findViewById(R.id.dialog_submit).performClick();
        assertTrue(await(a::isFinishing));
        return await(() -> {
            List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            // Only the first posted notification is looked at, and it is accepted once it carries
            // EXTRA_TEXT; until then null is returned.
            return all.isEmpty() || all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT) == null ? null : all.get(0);
        });
    }

    @Test
    public void bulkEditRunsAsAServerJob() throws Exception {
        // Two tickets, so the quantity strings below are checked with count 2.
        long t1 = ticket("Late parcel"), t2 = ticket("Broken box");
        BulkEditActivity a = open(ALL, t1, t2);
        // The toolbar title is the quantity string for 2, formatted with 2.
        assertNotNull(findText(a.findViewById(R.id.bulk_edit_toolbar), a.getResources().getQuantityString(R.plurals.bulK_edit_screen_title, 2, 2)));
        a.findViewById(R.id.assignee_property_cell).performClick();
        dialog(a, "bulk_edit_assignee").getView().findViewById(R.id.take_it).performClick();
        a.bulkEditPresenter.subjectChangedValue("Parcel problems");
        a.bulkEditPresenter.addTagsChangedValue(Arrays.asList("courier", "late"));
        a.findViewById(R.id.comment_property_cell).performClick();
        // The comment screen runs as a separate activity; its result is fed back with the comment
        // under "bulk_edit_comment_value".
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bulk_edit_comment_value", "We are on it"));
        assertNotNull(findText(a.findViewById(R.id.comment_property_cell), "We are on it"));
        Notification done = submit(a, "Pending");
        assertEquals(a.getString(R.string.bulk_edit_notification_complete_title), done.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(a.getResources().getQuantityString(R.plurals.bulk_edit_notification_complete_success_body, 2, 2), done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Both ids go in a single PUT as a comma list, encoded as %2C, in creation order.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("PUT /api/v2/tickets/update_many.json?ids=" + t1 + "%2C" + t2)));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v2/job_statuses/show_many.json")));
        for (long id : new long[] {t1, t2}) {
            JsonObject t = stored(id);
            // Four fields joined with "|" are checked in one comparison; the tags must come back
            // in the order courier, late.
            assertEquals("Parcel problems|pending|1001|[\"courier\",\"late\"]",
                    t.get("subject").getAsString() + "|" + t.get("status").getAsString() + "|" + t.get("assignee_id") + "|" + t.get("tags"));
        }
    }

    @Test
    public void failedJobLeadsToTheFailureDialogAndPermissionsHideProperties() throws Exception {
        // Only the fifth flag is true; id 1 is passed without creating a ticket, since this part
        // checks which cells are shown.
        BulkEditActivity commentOnly = open(new TicketUserPermissions(false, false, false, false, true, false), 1);
        assertFalse(commentOnly.findViewById(R.id.status_property_cell).isShown());
        assertFalse(commentOnly.findViewById(R.id.add_tags_property_cell).isShown());
        assertTrue(commentOnly.findViewById(R.id.comment_property_cell).isShown());
        // Solving needs an assignee: the server fails the job for both unassigned tickets.
        long t1 = ticket("Late parcel"), t2 = ticket("Broken box");
        Notification failed = submit(open(ALL, t1, t2), "Solved");
        assertEquals(app.getResources().getQuantityString(R.plurals.bulk_edit_notification_complete_failed_body, 2, 2), failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The failed job leaves the first ticket's status unchanged.
        assertEquals("new", stored(t1).get("status").getAsString());
        // Tapping it opens the ticket list with the failed ids, which shows them in the failure dialog.
        long[] ids = shadowOf(failed.contentIntent).getSavedIntent().getLongArrayExtra("bulkEditFailedIds");
        // The notification's content intent carries the failed ids under "bulkEditFailedIds", in
        // the order they were submitted.
        assertArrayEquals(new long[] {t1, t2}, ids);
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        BulkEditFailedDialogFragment.newInstance(home, ids);
        // The failure dialog lists the ids as "#" plus id, separated by ", ".
        assertNotNull(findText(dialog(home, "bulk_edit_failed_dialog").getView(), "#" + t1 + ", #" + t2));
    }

    /** The subject dialog, open while the screen is recreated (turned), closes itself instead of crashing. */
    @Test
    public void subjectDialogOpenOnRecreationCloses() throws Exception {
        Activity list = Robolectric.setupActivity(Activity.class);
        BulkEditActivity.start(list, new long[] {ticket("Late parcel")}, ALL);
        // The ActivityController is kept so the same screen can be recreated below.
        ActivityController<BulkEditActivity> c = Robolectric.buildActivity(BulkEditActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        c.get().findViewById(R.id.subject_property_cell).performClick();
        assertNotNull(dialog(c.get(), "bulk_edit_subject"));
        c.recreate();
        // After recreate, c.get() returns the new instance, so the lookup runs against its
        // fragment manager.
        assertNotNull(await(() -> c.get().getSupportFragmentManager().findFragmentByTag("bulk_edit_subject") == null));
    }
}
