/*
 * Runs the macro flow end to end through separately built Robolectric activities, backed by a
 * fresh local server for each test. The test signs in and launches Home twice, then opens a ticket
 * in the carousel and picks a macro in MacrosActivity. It confirms the macro in
 * MacrosPreviewActivity, and each screen's result reaches the screen below only through the
 * explicit receiveResult calls. After submitting, it checks the ticket fields and last comment
 * stored on the server. A second pass applies another macro to the same ticket and checks the
 * status and custom status the server keeps.
 */
package com.zendesk.android.macros;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivityJobsTest.*;
import static com.zendesk.android.ticketdetails.properties.TicketPropertiesJobsTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.ticketlist.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import standin.server.StandInServer;

/** J13: a macro picked on the carousel ticket screen, previewed, applied to the ticket's edits and submitted. */
@RunWith(AppTestRunner.class)
public class MacrosJobsTest {
    /**
     * Created fresh in start and stopped in stop alongside OneProcess.end, so no server or process
     * state carries over between tests.
     */
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    @Test
    public void applyMacroOnCarousel() throws Exception {
        // The first Home loads the account data (macros among it) and stores it; a later start takes the stored macros.
        Intent home = signIn();
        // Taken once before the loop, so both Home launches are judged by the same manager:
        // loading must have stopped and a last-updated time must exist.
        PrerequisiteManager data = ZendeskScarlett.getInstance().getUserComponentEntryPoint().prerequisiteManager();
        for (int start = 0; start < 2; start++) {
            Robolectric.buildActivity(HomeActivity.class, home).setup();
            assertNotNull(await(() -> !data.isPrerequisitesLoading() && data.getLastUpdated() != null));
        }
        String subject = "Where is my parcel?";
        TicketCarouselActivity a = open(server, subject);
        // Both values are read before any edit, so group holds the ticket's original group for the
        // later check that the macro changed it.
        long id = id(server, subject), group = server.state().ticket(id).get("group_id").getAsLong();
        EditText reply = a.findViewById(R.id.reply_box_edittext);
        reply.performClick();
        reply.setText("Thanks. ");
        a.findViewById(R.id.composition_toolbar_apply_macro_btn).performClick();
        // The recorded request is used twice: its intent builds MacrosActivity, and the same
        // intent later addresses the returned result to the carousel.
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        MacrosActivity m = Robolectric.buildActivity(MacrosActivity.class, pick.intent).setup().get();
        assertNotNull(await(() -> findText(m.getWindow().getDecorView(), "Escalate to Billing")));
        // Checked only after the list has shown another macro, so this absence means the list
        // leaves that macro out, not that it has not loaded yet.
        assertNull(findText(m.getWindow().getDecorView(), "Old greeting (retired)"));
        // A macro previewed and cancelled leaves the reply as it was.
        tap(m.getWindow().getDecorView(), "Ask for the order number");
        IntentForResult cancelled = shadowOf(m).getNextStartedActivityForResult();
        MacrosPreviewActivity c = Robolectric.buildActivity(MacrosPreviewActivity.class, cancelled.intent).setup().get();
        // Backing out gives the preview's result code and intent, which are delivered to the list
        // exactly as Android would, to prove a cancel neither closes the list nor touches the
        // reply.
        c.onBackPressed();
        shadowOf(m).receiveResult(cancelled.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertFalse(m.isFinishing());
        assertEquals("Thanks. ", reply.getText().toString());
        tap(m.getWindow().getDecorView(), "Escalate to Billing");
        IntentForResult preview = shadowOf(m).getNextStartedActivityForResult();
        MacrosPreviewActivity p = Robolectric.buildActivity(MacrosPreviewActivity.class, preview.intent).setup().get();
        assertNotNull(findText(p.getWindow().getDecorView(), "escalated"));
        ((Toolbar) p.findViewById(R.id.toolbar)).getMenu().findItem(R.id.macros_menu_next_button).getActionView().performClick();
        // The preview's result is read only once it is finishing, since the code and intent are
        // set by the click's handling.
        assertNotNull(await(() -> p.isFinishing() ? true : null));
        shadowOf(m).receiveResult(preview.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertTrue(m.isFinishing());
        // Only this delivery brings the chosen macro into the carousel's pending edits; submitting
        // before it would send the ticket without the macro.
        shadowOf(a).receiveResult(pick.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        back(m);
        submit(a);
        JsonObject t = server.state().ticket(id);
        assertEquals("high", t.get("priority").getAsString());
        assertNotEquals(group, t.get("group_id").getAsLong());
        assertTrue(t.get("assignee_id").isJsonNull());
        assertTrue(t.get("tags").toString().contains("\"escalated\""));
        // The new comment ends the conversation: scrolled to, as a user would on a small screen.
        ViewGroup pages = a.findViewById(R.id.ticket_carousel);
        // RecyclerView lays out only rows near its viewport, so every carousel page is scrolled to
        // its last row on each poll before the text is searched for.
        assertNotNull(await(() -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                RecyclerView conversation = pages.getChildAt(i).findViewById(R.id.ticket_recycler_view);
                conversation.scrollToPosition(conversation.getAdapter().getItemCount() - 1);
            }
            return findText(a.getWindow().getDecorView(), "Escalated to Billing for review.");
        }));
        List<JsonObject> comments = server.state().comments(id);
        // The stored body is the typed reply followed by the macro's text: "Thanks. " plus
        // "Escalated to Billing for review.".
        assertEquals("Thanks. Escalated to Billing for review.", comments.get(comments.size() - 1).get("body").getAsString());

        // A macro that sets a plain status on an account with custom statuses: the ticket takes it, with that status's custom status.
        JsonElement custom = t.get("custom_status_id");
        a.findViewById(R.id.composition_toolbar_apply_macro_btn).performClick();
        IntentForResult pick2 = shadowOf(a).getNextStartedActivityForResult();
        MacrosActivity m2 = Robolectric.buildActivity(MacrosActivity.class, pick2.intent).setup().get();
        // The new list screen loads its macros again, so the row is awaited before it is tapped.
        assertNotNull(await(() -> findText(m2.getWindow().getDecorView(), "Ask for the order number")));
        tap(m2.getWindow().getDecorView(), "Ask for the order number");
        IntentForResult preview2 = shadowOf(m2).getNextStartedActivityForResult();
        MacrosPreviewActivity p2 = Robolectric.buildActivity(MacrosPreviewActivity.class, preview2.intent).setup().get();
        ((Toolbar) p2.findViewById(R.id.toolbar)).getMenu().findItem(R.id.macros_menu_next_button).getActionView().performClick();
        assertNotNull(await(() -> p2.isFinishing() ? true : null));
        shadowOf(m2).receiveResult(preview2.intent, shadowOf(p2).getResultCode(), shadowOf(p2).getResultIntent());
        shadowOf(a).receiveResult(pick2.intent, shadowOf(m2).getResultCode(), shadowOf(m2).getResultIntent());
        // No reply text is typed this time, so the stored comment is only the macro's own text.
        back(m2);
        submit(a);
        JsonObject pending = server.state().ticket(id);
        assertEquals("pending", pending.get("status").getAsString());
        assertNotEquals(custom, pending.get("custom_status_id"));
        // Its comment's placeholder is filled in as the server saves it.
        comments = server.state().comments(id);
        assertEquals("Hi Dan, could you send us your order number?", comments.get(comments.size() - 1).get("body").getAsString());
    }
}
