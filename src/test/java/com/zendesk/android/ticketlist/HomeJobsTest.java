/*
 * Drives HomeActivity against the server: the view picker and its counts, grouped sections, a
 * second page loaded on scroll, pull to refresh, and the sort and group dialog. home builds the
 * activity with BackgroundJobStatusService bound; sections renders the loaded list as one string
 * such as "|label:A;B;|label:C;" so whole orderings can be matched with one regex; end tears down
 * and clears stored preferences. BulkActionsJobsTest reuses home and end.
 */
package com.zendesk.android.ticketlist;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/** J06: the home screen's views, their tickets grouped and sorted, refresh, paging and the sort/group dialog. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { end(server); }

    /** Also empties the preferences the Preferences object keeps from the first app of the JVM (views, last view). */
    public static void end(StandInServer server) {
        SignedInApp.stopServer(server);
        OneProcess.end();
        // The preferences object sits in a static field that lives as long as the JVM, so it is
        // cleared here to stop a saved view or last view leaking into the next test; commit writes
        // synchronously.
        ReflectionHelpers.<SharedPreferences>getStaticField(Preferences.class, "SHARED_PREFERENCES").edit().clear().commit();
    }

    /** HomeActivity as LoginActivity starts it; the job status service binds as on a device. */
    public static HomeActivity home(Intent intent) {
        Application app = ApplicationProvider.getApplicationContext();
        // The service is created and its binder registered, so HomeActivity's bindService call
        // receives it as it would on a device.
        BackgroundJobStatusService jobs = Robolectric.setupService(BackgroundJobStatusService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundJobStatusService.class), jobs.onBind(null));
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The loaded tickets in list order, each section opened by its header as the sticky-header decoration binds it. */
    public static String sections(HomeActivity a) {
        RecyclerView list = a.findViewById(R.id.ticket_list);
        TicketListAdapter adapter = (TicketListAdapter) list.getAdapter();
        StringBuilder b = new StringBuilder();
        for (int p = 0; p < adapter.getTicketSource().getItemCount(); p++) {
            // A header starts the string at position 0 and wherever the header id changes, so
            // tickets with the same id share one section.
            if (p == 0 || adapter.getHeaderId(p) != adapter.getHeaderId(p - 1)) {
                // The header is created and bound as the sticky-header decoration does, so the
                // label is the text a user would see.
                TicketListAdapter.SectionHeaderHolder h = adapter.onCreateHeaderViewHolder(list);
                adapter.onBindHeaderViewHolder(h, p);
                b.append("|").append(((TextView) h.itemView.findViewById(R.id.section_label)).getText()).append(":");
            }
            b.append(adapter.getTicketSource().getItem(p).getSubject()).append(";");
        }
        return b.toString();
    }

    /** Scrolls the list to its last row, as a user reading on would, and returns its sections. */
    static String scrolledDown(HomeActivity a) {
        RecyclerView list = a.findViewById(R.id.ticket_list);
        // Scrolling to the last row is what lets the list ask for the next page as it nears its
        // end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return sections(a);
    }

    private void addTicket(int i) {
        // Each extra ticket gets its own new end-user requester, and its subject carries the index
        // so it can be found in the list.
        server.state().createTicket(server.state().addUser("Req " + i, "req" + i + "@example.com", "end-user"),
                JsonParser.parseString("{\"subject\":\"Extra " + i + "\",\"comment\":{\"body\":\"Help\"}}").getAsJsonObject(), "web");
    }

    /** Taps the top sticky header (the sort handle) and returns the sort dialog it opens. */
    static DialogFragment openSort(HomeActivity a) throws Exception {
        RecyclerView list = a.findViewById(R.id.ticket_list);
        // Draws the list once so the header decoration has drawn its top header, which the touch
        // at (5,5) then hits.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap on the top header.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        return await(() -> (DialogFragment) a.getFragmentManager().findFragmentByTag(TicketListSortDialogFragment.TAG));
    }

    @Test
    public void browseViews() throws Exception {
        // Six extra tickets push the all-unsolved view past one page of 10.
        for (int i = 1; i <= 6; i++) addTicket(i);
        HomeActivity a = home(SignedInApp.signIn());
        // Waits until any tickets have loaded before reading the title.
        assertNotNull(await(() -> sections(a).isEmpty() ? null : true));
        assertEquals("Your unsolved tickets", ((TextView) a.findViewById(R.id.view_title)).getText().toString());
        assertTrue(sections(a).endsWith(":Refund for duplicate charge;Invoice shows the wrong VAT number;"));

        // the picker lists the views with their counts; choosing one runs it, grouped by status (on-hold, pending, open, new)
        a.findViewById(R.id.view_title).performClick();
        // The view picker is a popup window, so its content is read from the latest popup
        // Robolectric recorded.
        View picker = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        TextView all = await(() -> findText(picker, "All unsolved tickets (15)"));
        assertNotNull(findText(picker, "Suspended tickets (2)"));
        all.performClick();
        // the first page holds 10; the second comes as the list, scrolled down, nears its end
        assertNotNull(await(() -> scrolledDown(a).contains("Extra 6") ? true : null));
        assertTrue(sections(a), sections(a).matches(".*:Refund for duplicate charge;Invoice shows the wrong VAT number;(Cannot reset|Password reset|Where is|App crashes).*;Extra 1;.*"));
        // The page 2 request must keep the view's status grouping and descending order.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v2/views/1128/tickets.json?page=2&group_by=status&sort_order=desc")));

        // pull to refresh reloads the first page
        addTicket(7);
        ((SwipeRefreshLayout) a.findViewById(R.id.ticket_list_refresh)).onRefresh();
        assertNotNull(await(() -> sections(a).contains("Extra 7") ? true : null));

        // the sort handle's dialog: group by priority (highest first), then ascending
        DialogFragment sort = openSort(a);
        ((View) findText(sort.getView(), a.getString(R.string.group_and_sort_option_priority)).getParent()).performClick();
        // Split on "|" yields a leading empty string plus one piece per section, so 6 pieces mean
        // five priority sections.
        String urgentFirst = await(() -> sections(a).split("\\|").length == 6 ? sections(a) : null);
        assertNotNull(urgentFirst);
        assertTrue(urgentFirst, urgentFirst.matches("\\|.*:Login loop on the web shop;Password reset email never arrives;\\|.*:Refund for duplicate charge;.*\\|.*:Add dark mode;\\|.*:Extra 7;.*"));
        View ascending = openSort(a).getView().findViewById(R.id.ascending_switch);
        // The switch must be shown with a real height, so the click below is one a user could
        // make.
        assertTrue(ascending.isShown() && ascending.getHeight() > 0);
        ascending.performClick();
        // Ascending order reverses the sections and the order within them, so the last section
        // ends with the two tickets from the first.
        assertNotNull(await(() -> scrolledDown(a).matches("\\|.*:Question about bulk pricing;Extra 1;.*;Extra 7;\\|.*:Add dark mode;\\|.*\\|.*\\|.*:Password reset email never arrives;Login loop on the web shop;") ? true : null));
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("group_by=priority&sort_order=asc")));
    }
}
