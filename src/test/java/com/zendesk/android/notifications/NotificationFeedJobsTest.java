/*
 * Tests the notification feed against a local server. The test signs in to Home, waits for the
 * drawer sections and taps the Notifications entry, then builds the feed from the recorded start.
 * It finds rows by scrolling, and opening a row must start the ticket carousel and send a DELETE
 * for that push notification. The mark-all-read menu action must send a DELETE carrying only the
 * app and locale.
 */
package com.zendesk.android.notifications;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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

import standin.server.StandInServer;

/** J30: the drawer's Notifications entry opens the feed from the server; opening an item opens its ticket and marks it read. */
@RunWith(AppTestRunner.class)
public class NotificationFeedJobsTest {

    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { HomeJobsTest.end(server); }

    /**
     * Coordinates are relative to the view itself because the events go straight to it, not
     * through the window's hit-testing.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    /** The row showing this text, scrolled into view as a user would. */
    private static TextView shown(RecyclerView list, String text) {
        // Stops once the text is bound or every position has been scrolled to, idling after each
        // scroll so rows are laid out; returns null if no row ever shows the text.
        for (int i = 0; findText(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return findText(list, text);
    }

    @Test
    public void feedFromTheDrawer() throws Exception {
        HomeActivity home = HomeJobsTest.home(SignedInApp.signIn());
        assertNotNull(await(() -> HomeJobsTest.sections(home).isEmpty() ? null : true));
        tap(home.findViewById(R.id.notifications_drawer_item));
        Intent feed = await(() -> shadowOf(home).getNextStartedActivity());
        assertNotNull(feed);
        assertEquals(NotificationFeedActivity.class.getName(), feed.getComponent().getClassName());
        NotificationFeedActivity a = Robolectric.buildActivity(NotificationFeedActivity.class, feed).setup().get();
        RecyclerView list = a.findViewById(R.id.notification_feed);
        assertNotNull(await(() -> list.getChildCount() > 0 ? true : null));
        assertNotNull(shown(list, "Invoice shows the wrong VAT number"));
        // findContainingItemView climbs from the matched text view to its row, and the row itself
        // is clicked.
        list.findContainingItemView(shown(list, "Where is my parcel?")).performClick();
        Intent ticket = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity", ticket.getComponent().getClassName());
        // The lambda yields null rather than false until a matching request appears; the
        // notification id is two digit runs joined by a hyphen, followed by further parameters.
        assertNotNull(await(() -> server.requests().stream().anyMatch(r -> r.matches("DELETE /api/v2/notifications/push\\?mobile_app=android&notification_id=\\d+-\\d+&.*")) ? true : null));
        Toolbar bar = a.findViewById(androidx.appcompat.R.id.action_bar);
        assertNotNull(findText(bar, a.getString(R.string.notification_feed_title)));
        // Runs the menu item's action by id without opening an overflow menu.
        bar.getMenu().performIdentifierAction(R.id.notification_feed_mark_all_read, 0);
        assertNotNull(await(() -> server.requests().contains("DELETE /api/v2/notifications/push?mobile_app=android&locale=en-US") ? true : null));
    }
}
