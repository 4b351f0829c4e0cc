/*
 * Drives the home screen under Robolectric against a StandInServer that is started before each
 * test and ended through HomeJobsTest.end after it. picker waits for the list to settle and then
 * opens the view picker popup. act long-presses a row to enter bulk editing, chooses a menu action
 * and confirms it in the dialog. The first test switches to suspended tickets, recovers one
 * message and deletes another, and checks both the server's request log and the list. The second
 * signs in an agent with a ticket restriction and checks that the suspended view is neither
 * offered nor requested.
 */
package com.zendesk.android.ticketlist;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zendesk.android.AppTestRunner;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ui.dialog.ConfirmActionDialogDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;

import standin.server.StandInServer;

/** J08: the suspended view lists suspended tickets; recover and delete reach the server and leave the list. */
@RunWith(AppTestRunner.class)
public class SuspendedJobsTest {

    /**
     * A fresh server for each test, assigned in start; the tests read its state and request log
     * through it.
     */
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { HomeJobsTest.end(server); }

    private static View picker(HomeActivity a) throws Exception {
        // The lambda returns null until the title has text and the loading view is hidden, so the
        // click below lands on a loaded screen.
        assertNotNull(await(() -> ((TextView) a.findViewById(R.id.view_title)).length() > 0 && !a.findViewById(R.id.list_loading_view).isShown() ? true : null));
        a.findViewById(R.id.view_title).performClick();
        // The picker is a PopupWindow rather than part of the activity's layout, so it is reached
        // through the application shadow's latest popup.
        View p = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        // This entry appearing shows that the popup's content has been filled in.
        assertNotNull(await(() -> findText(p, "Your unsolved tickets")));
        return p;
    }

    /** Long-presses the row showing the subject, picks the bulk action, and confirms. */
    private static void act(HomeActivity a, String subject, int action) throws Exception {
        RecyclerView list = a.findViewById(R.id.ticket_list);
        TicketListAdapter adapter = (TicketListAdapter) list.getAdapter();
        // a long press is ignored while an earlier bulk job still runs
        assertNotNull(await(() -> adapter.isEditing() || list.findContainingItemView(findText(list, subject)).performLongClick() && adapter.isEditing() ? true : null));
        // The action mode argument is null; only the item id is used to pick recover or delete.
        a.onActionItemClicked(null, new RoboMenuItem(action));
        DialogFragment confirm = await(() -> (DialogFragment) a.getFragmentManager().findFragmentByTag(ConfirmActionDialogDelegate.TAG));
        // Nothing reaches the server until this confirm button is clicked.
        confirm.getDialog().findViewById(R.id.confirm_action).performClick();
    }

    @Test
    public void recoverAndDelete() throws Exception {
        HomeActivity a = HomeJobsTest.home(SignedInApp.signIn());
        // Waits for Home's sections to load before the picker is opened.
        assertNotNull(await(() -> HomeJobsTest.sections(a).isEmpty() ? null : true));
        findText(picker(a), "Suspended tickets").performClick();
        RecyclerView list = a.findViewById(R.id.ticket_list);
        assertNotNull(await(() -> findText(list, "WIN A PRIZE NOW")));
        assertNotNull(findText(list, "Received from an unverified address"));
        act(a, "Re: order 48213", R.id.suspended_ticket_list_menu_recover);
        // The ids travel as a query parameter, so the question mark is escaped in the pattern.
        assertNotNull(await(() -> server.requests().stream().anyMatch(r -> r.matches("PUT /api/v2/suspended_tickets/recover_many.json\\?ids=\\d+.*")) ? true : null));
        // The request alone does not prove the list changed, so the test also waits for the
        // recovered row to disappear.
        assertNotNull(await(() -> findText(list, "Re: order 48213") == null ? true : null));
        act(a, "WIN A PRIZE NOW", R.id.suspended_ticket_list_menu_delete);
        assertNotNull(await(() -> server.requests().stream().anyMatch(r -> r.matches("DELETE /api/v2/suspended_tickets/\\d+.json.*")) ? true : null));
        assertNotNull(await(() -> findText(list, "WIN A PRIZE NOW") == null ? true : null));
        // the recovered message is an unsolved ticket now; the suspended view is empty
        View p = picker(a);
        assertNotNull(await(() -> findText(p, "All unsolved tickets (10)")));
        // Zero shows that both suspended messages left the server, not just the list on screen.
        assertNotNull(findText(p, "Suspended tickets (0)"));
    }

    @Test
    public void noSuspendedViewForAnAgentWithTicketRestriction() throws Exception {
        // Rita is an agent, but the groups restriction is what must hide the suspended view.
        JsonObject rita = server.state().addUser("Rita Restricted", "rita@standin.test", "agent");
        rita.addProperty("ticket_restriction", "groups");
        // A password is set so that signIn can log in as Rita.
        server.state().setPassword(rita.get("id").getAsLong(), "rita-pass");
        HomeActivity a = HomeJobsTest.home(SignedInApp.signIn("rita@standin.test", "rita-pass"));
        View p = picker(a);
        assertNotNull(await(() -> findText(p, "All unsolved tickets (")));
        assertNull(findText(p, "Suspended tickets"));
        // The whole request log is searched, so the app must not even ask for suspended tickets,
        // not merely hide the entry.
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("suspended_tickets")));
    }
}
