package com.zendesk.android.macros;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivityJobsTest.*;
import static com.zendesk.android.ticketdetails.properties.TicketPropertiesJobsTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;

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
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    @Test
    public void applyMacroOnCarousel() throws Exception {
        signIn();
        String subject = "Where is my parcel?";
        TicketCarouselActivity a = open(server, subject);
        long id = id(server, subject), group = server.state().ticket(id).get("group_id").getAsLong();
        a.findViewById(R.id.composition_toolbar_apply_macro_btn).performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        MacrosActivity m = Robolectric.buildActivity(MacrosActivity.class, pick.intent).setup().get();
        assertNotNull(await(() -> findText(m.getWindow().getDecorView(), "Escalate to Billing")));
        assertNull(findText(m.getWindow().getDecorView(), "Old greeting (retired)"));
        tap(m.getWindow().getDecorView(), "Escalate to Billing");
        IntentForResult preview = shadowOf(m).getNextStartedActivityForResult();
        MacrosPreviewActivity p = Robolectric.buildActivity(MacrosPreviewActivity.class, preview.intent).setup().get();
        assertNotNull(findText(p.getWindow().getDecorView(), "escalated"));
        ((Toolbar) p.findViewById(R.id.toolbar)).getMenu().findItem(R.id.macros_menu_next_button).getActionView().performClick();
        assertNotNull(await(() -> p.isFinishing() ? true : null));
        shadowOf(m).receiveResult(preview.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertTrue(m.isFinishing());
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
        assertNotNull(await(() -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                RecyclerView conversation = pages.getChildAt(i).findViewById(R.id.ticket_recycler_view);
                conversation.scrollToPosition(conversation.getAdapter().getItemCount() - 1);
            }
            return findText(a.getWindow().getDecorView(), "Escalated to Billing for review.");
        }));
    }
}
