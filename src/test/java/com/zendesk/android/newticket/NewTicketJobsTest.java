/*
 * Creates a ticket from Home's button against a local server and checks what the server stored.
 * The test waits until the app has asked for the active macros, which load after the ticket
 * fields, and then idles the main looper so Home settles. It opens NewTicketActivity from the
 * recorded start request and picks the requester through a search dialog. It then types the
 * subject and description, takes the assignment and submits. The stored requester, assignee and
 * description are compared with other server records, and the screen's result code must be
 * RESULT_OK.
 */
package com.zendesk.android.newticket;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivityJobsTest.*;
import static com.zendesk.android.ticketdetails.properties.TicketPropertiesJobsTest.dialog;
import static com.zendesk.android.ticketdetails.properties.TicketPropertiesJobsTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ticketlist.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import standin.server.StandInServer;
import standin.server.State;

import java.time.Duration;

/** J17: a ticket created from the home screen's button with requester, subject, description and assignee. */
@RunWith(AppTestRunner.class)
public class NewTicketJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    @Test
    public void newTicketFromHome() throws Exception {
        Intent next = signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The new ticket's fields come from the account data the app loads after sign-in (macros load after the fields).
        assertNotNull(await(() -> asked(server, "GET /api/v2/macros/active.json") ? true : null));
        // Advances the main looper by two seconds of virtual time, running main-thread work posted
        // or delayed within that span before the button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.findViewById(R.id.home_activity_new_ticket_fab).performClick();
        IntentForResult create = shadowOf(home).getNextStartedActivityForResult();
        NewTicketActivity n = Robolectric.buildActivity(NewTicketActivity.class, new Intent(create.intent)).setup().get();
        n.findViewById(R.id.new_ticket_add_requester_btn).performClick();
        View r = dialog(n);
        ((TextView) r.findViewById(R.id.search_edit_text)).setText("Carla");
        // Only waits for the search results to show the name, so the tap below finds the row; its
        // return value is not asserted.
        await(() -> SignedInApp.findText(r.findViewById(R.id.search_results_list), "Carla"));
        tap(r.findViewById(R.id.search_results_list), "Carla");
        assertNotNull(await(() -> SignedInApp.findText(n.getWindow().getDecorView(), "Carla")));
        ((TextView) n.findViewById(R.id.new_ticket_subject_edittext)).setText("Printer on fire");
        ((TextView) n.findViewById(R.id.reply_box_edittext)).setText("The office printer started smoking.");
        n.findViewById(R.id.assign_button).performClick();
        // Taking the ticket assigns it to the signed-in agent; the assignee check below compares
        // it with the admin's id.
        dialog(n).findViewById(R.id.take_it).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View submit = ((Toolbar) n.findViewById(R.id.new_ticket_toolbar)).getMenu().findItem(R.id.new_ticket_menu_item_submit).getActionView();
        ((View) ReflectionHelpers.getField(submit, "firstView")).performClick();
        assertNotNull(await(() -> n.isFinishing() ? true : null));
        JsonObject t = server.state().ticket(id(server, "Printer on fire"));
        // The expected requester id is read from another ticket already on the server, which has
        // the same requester that the search picked.
        assertEquals(server.state().ticket(id(server, "App crashes on login")).get("requester_id"), t.get("requester_id"));
        // The server's authenticate call returns the admin's record, whose id is the expected
        // assignee.
        assertEquals(server.state().authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD).get("id"), t.get("assignee_id"));
        assertEquals("The office printer started smoking.", t.get("description").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(n).getResultCode());
    }
}
