/*
 * Checks that hiding a view in the view configuration screen removes it from Home's picker. The
 * test opens the picker after Home's sections load, follows the edit button's for-result intent
 * into ViewConfigActivity, and toggles the billing row while watching the visible-over-total count
 * in the toolbar. It then saves and passes the result code and intent back to Home, and checks
 * that the picker drops the view and that the active views list was fetched.
 */
package com.zendesk.android.viewconfig;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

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
import org.robolectric.fakes.RoboMenuItem;

import standin.server.StandInServer;

/** J07: the picker's edit button opens the view configuration; a view hidden there leaves the picker. */
@RunWith(AppTestRunner.class)
public class ViewConfigJobsTest {

    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { HomeJobsTest.end(server); }

    /**
     * Unlike the picker helper in SuspendedJobsTest, this one does not wait for loading; the
     * caller waits for the sections first.
     */
    private static View picker(HomeActivity home) throws Exception {
        home.findViewById(R.id.view_title).performClick();
        View p = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        assertNotNull(await(() -> findText(p, "Your unsolved tickets")));
        return p;
    }

    @Test
    public void hidingAViewRemovesItFromThePicker() throws Exception {
        HomeActivity home = HomeJobsTest.home(SignedInApp.signIn());
        assertNotNull(await(() -> HomeJobsTest.sections(home).isEmpty() ? null : true));
        View p = picker(home);
        assertNotNull(findText(p, "Billing queue"));
        ((View) findText(p, home.getString(R.string.label_view_picker_edit_views)).getParent()).performClick();
        // The configuration screen is started for a result, so its intent is reused later as the
        // request that the result answers.
        Intent config = shadowOf(home).getNextStartedActivityForResult().intent;
        ViewConfigActivity a = Robolectric.buildActivity(ViewConfigActivity.class, config).setup().get();
        TextView billing = await(() -> findText(a.getWindow().getDecorView(), "Billing queue"));
        assertNotNull(billing);
        TextView title = a.findViewById(R.id.toolbar_title);
        // The title counts visible views over the total: all eight shown at first.
        assertEquals("Views (8/8)", title.getText().toString());
        ((View) billing.getParent()).performClick();
        // Clicking the billing row's parent hides it, so 8/8 becomes 7/8 at once, before any save.
        assertEquals("Views (7/8)", title.getText().toString());
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_save));
        // Save must finish with this result code; the same code and result intent are handed to
        // Home below.
        assertEquals(345, shadowOf(a).getResultCode());
        shadowOf(home).receiveResult(config, 345, shadowOf(a).getResultIntent());
        // The picker is opened again after the result, and the billing entry must be gone.
        assertNull(findText(picker(home), "Billing queue"));
        // Matched as an exact string, so any change to the query parameters or their order breaks
        // this check.
        assertTrue(server.requests().contains("GET /api/v2/views/active.json?page=1&per_page=15&locale=en-US"));
    }
}
