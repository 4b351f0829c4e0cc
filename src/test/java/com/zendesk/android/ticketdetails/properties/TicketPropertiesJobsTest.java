/*
 * Edits ticket properties on TicketPropertiesActivity, reached from the carousel ticket screen,
 * and checks on the server that the edits arrive together. The tests sign in, open a ticket and
 * submit through static helpers imported from TicketCarouselActivityJobsTest. The public static
 * helpers here (properties, row, tap, dialog) open the properties list, click a labelled row,
 * click a shown text and find the dialog that is showing. Each test runs against its own server;
 * the CC-search test replaces that server in the field, so stop() ends whichever instance is
 * current.
 */
package com.zendesk.android.ticketdetails.properties;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivityJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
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
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.State;

/** J14: ticket properties edited from their dialogs on the carousel screen's properties list, then submitted as one update. */
@RunWith(AppTestRunner.class)
public class TicketPropertiesJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    /**
     * Stops the instance the field holds at the end of the test, which is the restarted server if
     * a test replaced it.
     */
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    /** Opens the properties list from the ticket screen's "all properties" button. */
    public static TicketPropertiesActivity properties(TicketCarouselActivity a) throws Exception {
        // await keeps trying until the ticket screen has the button.
        View all = await(() -> a.findViewById(R.id.all_properties_button));
        all.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The intent the click started is replayed into a fully set-up properties activity, the
        // same way the bulk-edit tests launch their screen.
        return Robolectric.buildActivity(TicketPropertiesActivity.class, i).setup().get();
    }

    /** The property row with this label, scrolling the list to it. */
    private static View item(TicketPropertiesActivity p, String label) {
        RecyclerView list = p.findViewById(R.id.properties_list);
        // RecyclerView binds only the rows near the viewport, so the list is scrolled to each
        // position in turn and the main looper idled to lay them out before the visible texts are
        // searched.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView t = findText(list, label);
            // A match counts only on a property_label view, so a value text equal to the label is
            // passed over; the first label found wins.
            if (t != null && t.getId() == R.id.property_label) return list.findContainingItemView(t);
        }
        // Reached only when no row has the label after every position was tried; the message is
        // the label.
        throw new AssertionError(label);
    }

    /** Clicks the property row with this label, scrolling the list to it. */
    public static void row(TicketPropertiesActivity p, String label) throws Exception {
        item(p, label).performClick();
    }

    /** The value the property row with this label shows. */
    private static String value(TicketPropertiesActivity p, String label) {
        // Reads the value text in the same row that item found by its label.
        return ((TextView) item(p, label).findViewById(R.id.property_value)).getText().toString();
    }

    /** Clicks the shown text's row (its nearest clickable parent, or its list item). */
    public static void tap(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        // List items are often not clickable themselves, so an AdapterView child is clicked
        // through performItemClick with its position.
        if (!v.isClickable()) { AdapterView<?> l = (AdapterView<?>) v.getParent(); l.performItemClick(v, l.getPositionForView(v), 0); }
        else v.performClick();
        // Idling runs the work the click posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown property dialog's view. */
    public static View dialog(FragmentActivity p) throws Exception {
        // Of all dialog fragments that have a view, the last in the fragment manager's list is
        // kept by the reduce; for a fragment shown as a Dialog the window's decor view is
        // returned, so views inside the dialog window can be found, otherwise the fragment's own
        // view.
        return await(() -> p.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment && f.getView() != null)
                .map(f -> ((DialogFragment) f).getDialog() != null ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : f.getView()).reduce((x, y) -> y).orElse(null));
    }

    @Test
    public void editPropertiesAndSubmitOnce() throws Exception {
        signIn();
        // open finds the ticket by its subject on the server.
        TicketCarouselActivity a = open(server, "Where is my parcel?");
        TicketPropertiesActivity p = properties(a);
        row(p, "Priority");
        tap(dialog(p), "High");
        row(p, "Internal reference");
        View d = dialog(p);
        ((TextView) d.findViewById(R.id.edit_text)).setText("REF-7");
        // Free-text fields use the same edit_text and ok ids as the numeric and pattern fields
        // below.
        d.findViewById(R.id.ok).performClick();
        row(p, p.getString(R.string.metadata_tags));
        d = dialog(p);
        EditText tag = d.findViewById(R.id.search_edit_text);
        tag.setText("vip");
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Advancing the main looper two seconds runs tasks posted with a delay after the tag was
        // entered, before OK is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        d.findViewById(R.id.ok).performClick();
        row(p, "Assignee");
        d = dialog(p);
        // The assignee dialog is gone through in two taps: the group first, then the agent inside
        // it.
        tap(d, "Billing");
        tap(d, "Ada Admin");
        // The edits are held on the ticket screen until submit sends them.
        back(p);
        submit(a);
        long id = id(server, "Where is my parcel?");
        // All four edits must arrive in exactly one PUT to the ticket.
        assertEquals(1, server.requests().stream().filter(r -> r.startsWith("PUT /api/v2/tickets/" + id + ".json")).count());
        JsonObject t = server.state().ticket(id);
        assertEquals("high", t.get("priority").getAsString());
        // Compared as JSON elements, so the id's number form has to match too.
        assertEquals(server.state().authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD).get("id"), t.get("assignee_id"));
        assertTrue(t.get("tags").toString().contains("\"vip\""));
        assertTrue(t.get("custom_fields").toString().contains("\"REF-7\""));
    }

    /** A tag the ticket already has, entered again, adds no second chip. */
    @Test
    public void anExistingTagIsNotAddedTwice() throws Exception {
        signIn();
        TicketPropertiesActivity p = properties(open(server, "Where is my parcel?"));
        row(p, p.getString(R.string.metadata_tags));
        View d = dialog(p);
        RecyclerView chips = d.findViewById(R.id.chips_list);
        // The chip count before entering the tag; "delivery" has to be a tag the ticket already
        // carries for the test to mean anything.
        int count = chips.getAdapter().getItemCount();
        EditText tag = d.findViewById(R.id.search_edit_text);
        tag.setText("delivery");
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(count, chips.getAdapter().getItemCount());
    }

    /** J14: status, type (a task takes a due date), a drop-down, a number, a pattern text (a value off the pattern refused), the
     *  requester found by search, each shown in the list as picked, in one update. */
    @Test
    public void moreEditsInOneUpdate() throws Exception {
        signIn();
        TicketCarouselActivity a = open(server, "Where is my parcel?");
        TicketPropertiesActivity p = properties(a);
        row(p, "Status");
        // The status dialog is fetched by its tag and its window decor view, rather than through
        // dialog().
        tap(await(() -> ((DialogFragment) p.getSupportFragmentManager().findFragmentByTag("SelectPropertyOptionDialog")).getDialog().getWindow().getDecorView()), "Pending");
        row(p, "Type");
        tap(dialog(p), "Task");
        row(p, p.getString(R.string.metadata_due_date));
        DatePickerDialog due = await(() -> (DatePickerDialog) ShadowDialog.getLatestDialog());
        // DatePickerDialog months start at zero, so month 0 is January, which the due_at prefix
        // check below expects.
        due.updateDate(2027, 0, 15);
        due.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        row(p, "Product");
        tap(dialog(p), "Web shop");
        row(p, "Order number");
        View d = dialog(p);
        ((TextView) d.findViewById(R.id.edit_text)).setText("777");
        d.findViewById(R.id.ok).performClick();
        row(p, "Serial number");
        View s = dialog(p);
        ((TextView) s.findViewById(R.id.edit_text)).setText("12-AB");
        s.findViewById(R.id.ok).performClick();
        // "12-AB" is refused by the field's pattern; the error text is formatted with the field's
        // label.
        assertEquals(p.getString(R.string.error_message_edit_ticket_properties_regex_input_error, "Serial number"),
                String.valueOf(((TextInputLayout) s.findViewById(R.id.text_input)).getError()));
        shadowOf(Looper.getMainLooper()).idle(); // the OK button takes one tap a frame
        ((TextView) s.findViewById(R.id.edit_text)).setText("SN-1234");
        s.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list shows each value as picked; three values joined with "|" are checked in one
        // comparison.
        assertEquals("Web shop|777|SN-1234", value(p, "Product") + "|" + value(p, "Order number") + "|" + value(p, "Serial number"));
        row(p, p.getString(R.string.metadata_requester));
        d = dialog(p);
        ((EditText) d.findViewById(R.id.search_edit_text)).setText("Eve");
        View list = d.findViewById(R.id.search_results_list);
        // Search results come back from the server, so the name is awaited before it is tapped.
        assertNotNull(await(() -> findText(list, "Eve Ellis")));
        tap(list, "Eve Ellis");
        back(p);
        submit(a);
        long id = id(server, "Where is my parcel?");
        JsonObject t = server.state().ticket(id);
        // Status, type and requester id joined with "|", the requester id taken from the server's
        // user for that email.
        assertEquals("pending|task|" + server.state().userByEmail("eve@globex.example").get("id"), t.get("status").getAsString() + "|" + t.get("type").getAsString() + "|" + t.get("requester_id"));
        assertTrue(t.get("due_at").getAsString(), t.get("due_at").getAsString().startsWith("2027-01-15"));
        // The number may be stored as a string or a number, so the pattern accepts "777" in quotes
        // or :777 followed by a comma or a closing brace; the drop-down stores its option value,
        // checked as product_web.
        assertTrue(t.get("custom_fields").toString(), t.get("custom_fields").toString().matches(".*(\"777\"|:777[,}]).*") && t.get("custom_fields").toString().contains("product_web") && t.get("custom_fields").toString().contains("\"SN-1234\""));
    }

    /** Picks the user the search finds in a users dialog (CCs, followers), then confirms. */
    private static void pickUser(FragmentActivity p, String query, String name) throws Exception {
        View d = dialog(p);
        ((EditText) d.findViewById(R.id.search_edit_text)).setText(query);
        // Advancing the clock two seconds lets a search posted with a delay after typing run
        // before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View list = d.findViewById(R.id.search_results_list);
        assertNotNull(name, await(() -> findText(list, name)));
        tap(list, name);
        // Idled again so the tap's posted work finishes before OK confirms the pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        d.findViewById(R.id.ok).performClick();
    }

    /** J14: a CC (from the reply box's CC button) and a follower found by search, another brand and ticket form, in one update. */
    @Test
    public void ccsFollowersAndFormInOneUpdate() throws Exception {
        signIn();
        TicketCarouselActivity a = open(server, "Where is my parcel?");
        // A deep copy keeps the values from before submitting, even if the server updates the same
        // object later.
        JsonObject before = server.state().ticket(id(server, "Where is my parcel?")).deepCopy();
        // The CC dialog opens on the ticket screen itself, so pickUser is given the carousel
        // activity here and the properties activity below.
        await(() -> (View) a.findViewById(R.id.add_cc_button)).performClick();
        pickUser(a, "Carla", "Carla Customer");
        TicketPropertiesActivity p = properties(a);
        row(p, p.getString(R.string.metadata_followers));
        pickUser(p, "Ben", "Ben Agent");
        row(p, p.getString(R.string.ticket_properties_brand));
        tap(dialog(p), "Stand-in Shop");
        row(p, p.getString(R.string.metadata_ticket_form));
        tap(dialog(p), "Refund request");
        back(p);
        submit(a);
        State st = server.state();
        JsonObject t = st.ticket(id(server, "Where is my parcel?"));
        assertTrue(t.toString(), t.get("email_cc_ids").toString().contains(st.userByEmail("carla@acme.example").get("id").toString()));
        assertTrue(t.toString(), t.get("follower_ids").toString().contains(st.userByEmail(State.AGENT_EMAIL).get("id").toString()));
        // Only that the form and brand changed is checked, not which ids they took.
        assertNotEquals(before.get("ticket_form_id"), t.get("ticket_form_id"));
        assertNotEquals(before.get("brand_id"), t.get("brand_id"));
    }

    /** A CC search that fails (the server down while typing) hides the spinner, and typing again searches again. */
    @Test
    public void ccSearchRecoversFromAFailedSearch() throws Exception {
        signIn();
        TicketCarouselActivity a = open(server, "Where is my parcel?");
        await(() -> (View) a.findViewById(R.id.add_cc_button)).performClick();
        View d = dialog(a);
        // The port is kept so the restarted server answers at the address the app's client already
        // uses.
        int port = server.port();
        server.stop();
        EditText search = d.findViewById(R.id.search_edit_text);
        search.setText("Car");
        // The search made while the server is down has to fail and hide the spinner.
        assertNotNull(await(() -> !d.findViewById(R.id.search_loading).isShown()));
        // The restarted server reuses the old state, so the same tickets and users are there, and
        // the field is reassigned so stop() stops this instance.
        server = StandInServer.start(port, server.state());
        // New text starts a new search, which must now reach the restarted server.
        search.setText("Carla");
        assertNotNull(await(() -> findText(d.findViewById(R.id.search_results_list), "Carla Customer")));
    }
}
