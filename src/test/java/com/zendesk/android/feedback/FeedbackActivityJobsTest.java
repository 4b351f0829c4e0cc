/*
 * Opens the feedback form from Home's drawer and fills in rating, type and description, then
 * checks what the support SDK files on the server. The checks cover the toast, the single request,
 * and the new ticket's subject, tags and custom fields. open() seeds the custom ticket fields the
 * form writes to before Home is built, so the filed ticket can carry them. created() finds the
 * filed ticket by reading the server's stored tickets and picking the one that came in through the
 * SDK channel.
 */
package com.zendesk.android.feedback;

import static com.zendesk.android.SignedInApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ticketlist.HomeJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import standin.server.StandInServer;

/** J34: the feedback form, opened from Home's drawer, files a support request through the support SDK (set up at the
 *  app's start) once a type and a description are given. */
@RunWith(AppTestRunner.class)
public class FeedbackActivityJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    /**
     * HomeJobsTest's shared teardown stops the server and ends the app's state.
     */
    @After public void stop() { HomeJobsTest.end(server); }

    private FeedbackActivity open() throws Exception {
        // the feedback account's custom fields: rating, OS, type, description, subdomain
        for (long id : new long[] {29528509, 29751225, 29528209, 29655705, 30474089}) server.state().addTicketField(id, "text", "Feedback " + id, false, null);
        HomeActivity home = HomeJobsTest.home(SignedInApp.signIn());
        // Waits until Home's sections have loaded, since the drawer item is only tapped after
        // that.
        assertNotNull(await(() -> HomeJobsTest.sections(home).isEmpty() ? null : true));
        View item = home.findViewById(R.id.feedback_drawer_item);
        // The tap is a raw touch-down and touch-up pair, 50 ms apart, at the item's centre; both
        // events share one down time.
        long t = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, item.getWidth() / 2f, item.getHeight() / 2f, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, item.getWidth() / 2f, item.getHeight() / 2f, 0));
        // The form is started asynchronously after the tap, so its intent is awaited.
        Intent form = await(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(FeedbackActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(FeedbackActivity.class, form).setup().get();
    }

    @Test
    public void sendsTheRatedFeedbackOnceTypeAndDescriptionAreGiven() throws Exception {
        FeedbackActivity a = open();
        View send = a.findViewById(R.id.submit_feedback);
        a.views.feedbackRatingBar.setRating(4);
        // The descriptions are indexed from zero, so a rating of 4 shows entry 3.
        assertEquals(a.getResources().getStringArray(R.array.feedback_rating_descriptions)[3], a.views.feedbackRatingDescription.getText().toString());
        // Item 1 is the bug type, as the subject, the tag and the type field checked below show.
        a.views.feedbackTypeSpinner.setSelection(1);
        await(() -> true);
        // A type alone is not enough: send stays off until a description is entered.
        assertFalse(send.isEnabled());
        a.views.feedbackDescriptionEditText.setText("Crashes when I open a ticket");
        assertTrue(send.isEnabled());
        send.findViewById(R.id.submit_icon).performClick();
        assertNotNull(await(() -> a.isFinishing()));
        assertEquals(a.getString(R.string.feedback_submission_successful), ShadowToast.getTextOfLatestToast());
        JsonObject t = created();
        // Exactly one request POST shows the single submit was not sent twice.
        assertEquals(1, server.requests().stream().filter(r -> r.startsWith("POST /api/v2/requests")).count());
        assertTrue(t.get("subject").getAsString().startsWith("android: " + FeedbackType.BUG.getDisplayName() + " with "));
        assertTrue(t.get("description").getAsString(), t.get("description").getAsString().contains("Crashes when I open a ticket"));
        assertEquals("[\"mobile_support_bug\"]", t.get("tags").toString());
        String fields = t.get("custom_fields").toString();
        // The rating goes out as the string "4", the type as "bug", and the description again in
        // its own field.
        assertTrue(fields, fields.contains("{\"id\":29528509,\"value\":\"4\"}") && fields.contains("{\"id\":29528209,\"value\":\"bug\"}")
                && fields.contains("{\"id\":29655705,\"value\":\"Crashes when I open a ticket\"}"));
    }

    @Test
    public void aFailedSendShowsRetryWhichSendsAgain() throws Exception {
        FeedbackActivity a = open();
        // The port is kept so the server can come back at the same address the app already uses.
        int port = server.port();
        server.stop();
        // Item 3 is the kudos type, as the tag checked at the end shows.
        a.views.feedbackTypeSpinner.setSelection(3);
        a.views.feedbackDescriptionEditText.setText("Great app");
        a.findViewById(R.id.submit_icon).performClick();
        TextView retry = await(() -> SignedInApp.findText(a.getWindow().getDecorView(), a.getString(R.string.error_message_retry_action)));
        assertNotNull(SignedInApp.findText(a.getWindow().getDecorView(), a.getString(R.string.feedback_submission_failed)));
        assertFalse(a.isFinishing());
        // Restarting with the same state keeps the accounts and tickets, so the retry files into
        // the same data.
        server = StandInServer.start(port, server.state());
        retry.performClick();
        assertNotNull(await(() -> a.isFinishing()));
        assertEquals("[\"mobile_support_kudos\"]", created().get("tags").toString());
    }

    /** The ticket the support SDK filed. */
    private JsonObject created() {
        // Reads the server state's private tickets map by reflection, since it is the record of
        // what was filed.
        Map<Long, JsonObject> tickets = ReflectionHelpers.getField(server.state(), "tickets");
        // The map is read under the state object's lock while its values are streamed.
        synchronized (server.state()) {
            return tickets.values().stream().filter(t -> "mobile_sdk".equals(t.getAsJsonObject("via").get("channel").getAsString()))
                    .findFirst().orElseThrow(() -> new AssertionError("no request reached the server: " + server.requests()));
        }
    }
}
