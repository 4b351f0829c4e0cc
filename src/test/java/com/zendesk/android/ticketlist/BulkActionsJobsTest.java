/*
 * Tests bulk actions from HomeActivity's ticket list against a StandInServer. select long-presses
 * the row showing a subject, which starts or extends the action mode, and returns its ticket id.
 * act fires an action-mode menu item, confirms in the dialog and returns its message. requested
 * searches the server's request log. Tests cover delete and mark-as-spam together, the menu an
 * agent without those rights sees, and rows reused after a delete.
 */
package com.zendesk.android.ticketlist;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ui.dialog.ConfirmActionDialogDelegate;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;
import standin.server.State;

/** J18: bulk delete and mark as spam from Home's action mode: confirmed, run on the server, and the tickets leave the list. */
@RunWith(AppTestRunner.class)
public class BulkActionsJobsTest {

    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { HomeJobsTest.end(server); }

    /** Long-presses the row showing the subject (selecting it, which starts the action mode); returns its ticket id. */
    private static long select(HomeActivity a, String subject) throws Exception {
        RecyclerView list = a.findViewById(R.id.ticket_list);
        TicketListAdapter adapter = (TicketListAdapter) list.getAdapter();
        // Scrolled to the row first, as a user would, in case it lies below the screen.
        await(() -> {
            for (int p = 0; p < adapter.getTicketSource().getItemCount(); p++) {
                if (subject.equals(adapter.getTicketSource().getItem(p).getSubject())) { list.scrollToPosition(p); return true; }
            }
            return null;
        });
        View row = list.findContainingItemView(await(() -> findText(list, subject)));
        // The long press has to be handled, or the row was not selected.
        assertTrue(row.performLongClick());
        // The id is read from the adapter's ticket source at the row's adapter position, not from
        // the row's texts.
        return ((TicketListAdapter) list.getAdapter()).getTicketSource().getItem(list.getChildAdapterPosition(row)).getId();
    }

    /** Picks the item in the action mode's menu and confirms in the dialog it opens, whose message is returned. */
    private static String act(HomeActivity a, int item) throws Exception {
        // The action mode is held in a private field of the activity and read by reflection.
        ActionMode mode = ReflectionHelpers.getField(a, "bulkEditActionMode");
        // Firing a disabled item would be ignored, so it is checked first.
        assertTrue(mode.getMenu().findItem(item).isEnabled());
        mode.getMenu().performIdentifierAction(item, 0);
        // The confirmation is a framework DialogFragment, found through getFragmentManager rather
        // than the support manager.
        DialogFragment confirm = await(() -> (DialogFragment) a.getFragmentManager().findFragmentByTag(ConfirmActionDialogDelegate.TAG));
        // The message is read before the confirm tap.
        String message = ((android.widget.TextView) confirm.getDialog().findViewById(R.id.title_message)).getText().toString();
        confirm.getDialog().findViewById(R.id.confirm_action).performClick();
        return message;
    }

    private boolean requested(String request) { return server.requests().stream().anyMatch(r -> r.startsWith(request)); }

    @Test
    public void bulkDeleteAndMarkAsSpam() throws Exception {
        // The JSON uses single quotes and unquoted keys, which Gson's parser accepts; the ticket
        // is assigned to the admin user.
        server.state().createTicket(server.state().addUser("Win Big", "prize@example.com", "end-user"), JsonParser.parseString("{subject:'WIN A CRUISE',comment:{body:'Click'},assignee_id:"
                + server.state().userByEmail(State.ADMIN_EMAIL).get("id") + "}").getAsJsonObject(), "web");
        HomeActivity a = HomeJobsTest.home(SignedInApp.signIn());
        RecyclerView list = a.findViewById(R.id.ticket_list);
        long t1 = select(a, "Refund for duplicate charge"), t2 = select(a, "Invoice shows the wrong VAT number");
        // The action mode's title is the count of selected tickets.
        assertEquals("2", String.valueOf(((ActionMode) ReflectionHelpers.getField(a, "bulkEditActionMode")).getTitle()));
        assertEquals(a.getString(R.string.dialog_fragment_confirm_delete_multiple_tickets_message, 2), act(a, R.id.ticket_list_menu_delete));
        // Each selected ticket gets its own DELETE request.
        assertNotNull(await(() -> requested("DELETE /api/v2/tickets/" + t1 + ".json") && requested("DELETE /api/v2/tickets/" + t2 + ".json")));
        assertNotNull(await(() -> findText(list, "Refund for duplicate charge") == null && findText(list, "Invoice shows the wrong VAT number") == null));
        assertNull(server.state().ticket(t1));
        assertNull(server.state().ticket(t2));

        long t3 = select(a, "WIN A CRUISE");
        assertEquals(a.getString(R.string.dialog_fragment_confirm_mark_ticket_as_spam_message), act(a, R.id.ticket_list_menu_spam));
        assertNotNull(await(() -> requested("PUT /api/v2/tickets/" + t3 + "/mark_as_spam.json")));
        assertNotNull(await(() -> findText(list, "WIN A CRUISE") == null));
        // Marking as spam removes the ticket from the server state.
        assertNull(server.state().ticket(t3));
        // It also suspends the requester.
        assertTrue(server.state().userByEmail("prize@example.com").get("suspended").getAsBoolean());
    }

    /** An agent without the rights to delete or mark as spam finds both items off (bulk edit stays on). */
    @Test
    public void agentCannotDeleteOrMarkAsSpam() throws Exception {
        HomeActivity a = HomeJobsTest.home(SignedInApp.signIn(State.AGENT_EMAIL, State.AGENT_PASSWORD));
        select(a, "Password reset email never arrives");
        ActionMode mode = ReflectionHelpers.getField(a, "bulkEditActionMode");
        // Waits until the bulk-edit item is on; only then are the other two items checked.
        assertNotNull(await(() -> mode.getMenu().findItem(R.id.ticket_list_menu_bulk_edit).isEnabled()));
        assertFalse(mode.getMenu().findItem(R.id.ticket_list_menu_delete).isEnabled());
        assertFalse(mode.getMenu().findItem(R.id.ticket_list_menu_spam).isEnabled());
    }

    /** A row slid out by a delete, reused for another ticket after a refresh, shows in place (not still slid out). */
    @Test
    public void rowReusedAfterADeleteShowsInPlace() throws Exception {
        HomeActivity a = HomeJobsTest.home(SignedInApp.signIn());
        RecyclerView list = a.findViewById(R.id.ticket_list);
        select(a, "Refund for duplicate charge");
        act(a, R.id.ticket_list_menu_delete);
        assertNotNull(await(() -> findText(list, "Refund for duplicate charge") == null));
        server.state().createTicket(server.state().addUser("Pat", "pat@example.com", "end-user"), JsonParser.parseString("{subject:'Parcel lost',comment:{body:'Where'},assignee_id:"
                + server.state().userByEmail(State.ADMIN_EMAIL).get("id") + "}").getAsJsonObject(), "web");
        ((SwipeRefreshLayout) a.findViewById(R.id.ticket_list_refresh)).onRefresh();
        assertNotNull(await(() -> findText(list, "Parcel lost")));
        // Every child on screen must sit at translation 0.
        for (int i = 0; i < list.getChildCount(); i++) assertEquals(0f, list.getChildAt(i).getTranslationX(), 0f);
    }
}
