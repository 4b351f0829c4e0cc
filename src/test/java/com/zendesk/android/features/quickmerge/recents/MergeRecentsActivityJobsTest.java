/*
 * Walks the quick-merge flow against a local test server. MergeRecentsActivity starts
 * SearchActivity to pick a target, and the test hands the search's result back to it by hand.
 * Recents then starts MergeSummaryActivity, where the comments for both tickets are edited and the
 * merge is confirmed. Setup binds a real job-status service as Android would for the app. The
 * assertions read the server's request log, plus the tickets and their comments over HTTP.
 */
package com.zendesk.android.features.quickmerge.recents;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryActivity;
import com.zendesk.android.features.search.core.SearchActivity;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.State;

/** J19: quick merge of a ticket into one picked by search, through MergeRecentsActivity and MergeSummaryActivity. */
@RunWith(AppTestRunner.class)
public class MergeRecentsActivityJobsTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = SignedInApp.startServer();
        SignedInApp.signIn();
        Application app = ApplicationProvider.getApplicationContext();
        BackgroundJobStatusService service = Robolectric.buildService(BackgroundJobStatusService.class).create().get();
        Intent bind = BackgroundJobStatusService.observeJobsIntent(app);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
    }

    @After
    public void stop() {
        SignedInApp.stopServer(server);
        OneProcess.end();
    }

    private long ticket(JsonObject requester, String subject) {
        JsonObject in = new JsonObject(), c = new JsonObject();
        c.addProperty("body", subject);
        in.add("comment", c);
        return server.state().createTicket(requester, in, "web").get("id").getAsLong();
    }

    /** The ticket (or its comments, with "/comments") as the server answers it. */
    private JsonObject stored(String ticket) throws Exception {
        State st = server.state();
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/v2/tickets/" + ticket + ".json").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + st.issueToken(st.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD).get("id").getAsLong()));
        // Returns the whole response body unwrapped: callers take "ticket" from a ticket, or
        // search the full text of a comments answer.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream())) { return JsonParser.parseReader(in).getAsJsonObject(); }
    }

    /** Opens the quick merge for the source and picks the target in its ticket search. */
    private MergeRecentsActivity pick(long source, String term, String subject) throws Exception {
        Activity list = Robolectric.setupActivity(Activity.class);
        MergeRecentsActivity.start(list, new long[] {source});
        MergeRecentsActivity recents = Robolectric.buildActivity(MergeRecentsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Recents opens the search as soon as it is created; that intent is kept so the search's
        // result can be paired with it.
        Intent searchIntent = shadowOf(recents).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
        // The search shows the merge's own message where no recent searches are listed.
        TextView hint = search.findViewById(R.id.recent_searches_empty_state).findViewById(R.id.view_empty_state_body);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(search.getString(R.string.quick_merge_search_empty_state_message), hint.getText().toString());
        EditText box = search.findViewById(R.id.toolbar_search_view);
        box.setText(term);
        // Sending the keyboard's search action runs the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View item = await(() -> findText(search.getWindow().getDecorView(), subject));
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        assertTrue(search.isFinishing());
        // Robolectric does not return the result by itself, so the search's result code and intent
        // are delivered to recents against the original request.
        shadowOf(recents).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        return recents;
    }

    @Test
    public void mergeIntoATicketPickedBySearch() throws Exception {
        JsonObject gil = server.state().addUser("Gil Green", "gil@mail.example", "end-user");
        long source = ticket(gil, "Parcel lost again"), target = ticket(gil, "Parcel lost in transit");
        MergeRecentsActivity recents = pick(source, "transit", "Parcel lost in transit");
        MergeSummaryActivity summary = Robolectric.buildActivity(MergeSummaryActivity.class, shadowOf(recents).getNextStartedActivity()).setup().get();
        // The source ticket shows as "#" plus its id in the merging section.
        assertNotNull(findText(summary.findViewById(R.id.merging_ticket_information), "#" + source));
        // The comment left on the merged ticket is edited in the comment editor.
        summary.findViewById(R.id.merging_ticket_information).findViewById(R.id.quick_merge_edit_comment).performClick();
        // The comment editor returns its text under the same extra key bulk edit uses.
        shadowOf(summary).receiveResult(shadowOf(summary).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bulk_edit_comment_value", "Merged: same parcel"));
        assertNotNull(findText(summary.findViewById(R.id.merging_ticket_information), "Merged: same parcel"));
        summary.findViewById(R.id.destination_ticket_information).findViewById(R.id.quick_merge_edit_comment).performClick();
        shadowOf(summary).receiveResult(shadowOf(summary).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bulk_edit_comment_value", "Now tracked here"));
        assertNotNull(findText(summary.findViewById(R.id.destination_ticket_information), "Now tracked here"));
        summary.findViewById(R.id.merge_tickets_submit).performClick();
        DialogFragment confirm = await(() -> (DialogFragment) summary.getSupportFragmentManager().findFragmentByTag("quick_merge_confirm"));
        confirm.getView().findViewById(R.id.dialog_submit).performClick();
        assertTrue(await(summary::isFinishing));
        // The merge is posted to the target ticket's endpoint, with the locale as a query
        // parameter.
        assertTrue(server.requests().contains("POST /api/v2/tickets/" + target + "/merge.json?locale=en-US"));
        JsonObject merged = stored("" + source).getAsJsonObject("ticket");
        // A merged source ends closed and is tagged closed_by_merge.
        assertEquals("closed", merged.get("status").getAsString());
        assertTrue(merged.get("tags").toString().contains("closed_by_merge"));
        assertTrue(stored(source + "/comments").toString().contains("Merged: same parcel"));
        assertTrue(stored(target + "/comments").toString().contains("Now tracked here"));
    }

    @Test
    public void mergingATicketIntoItselfIsRefused() throws Exception {
        long source = ticket(server.state().addUser("Gil Green", "gil@mail.example", "end-user"), "Parcel lost again");
        MergeRecentsActivity recents = pick(source, "again", "Parcel lost again");
        // Picking the source itself as the target shows a refusal dialog, starts no summary and
        // sends no merge request.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), recents.getString(R.string.quick_merge_cannot_merge_into_self)));
        assertNull(shadowOf(recents).getNextStartedActivity());
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("/merge")));
    }
}
