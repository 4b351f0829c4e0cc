/*
 * Checks that the comment mode picked in ticket settings is saved and shown again.
 * `openTicketSettings` reaches the ticket settings screen from the loaded settings screen. The
 * test picks the private mode on the comment-modes screen and passes that screen's result back by
 * hand. It then opens ticket settings again from scratch to show the choice was kept. Each test
 * gets a fresh server from `start`, and `stop` shuts it and the app process down.
 */
package com.zendesk.android.settings.ticketsettings;

import static org.junit.Assert.*;
import static com.zendesk.android.SignedInApp.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Checkable;

import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.settings.settings.SettingsActivity;
import com.zendesk.android.settings.settings.SettingsJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInServer;

/** J28: the comment mode chosen in ticket settings is kept and shown. */
@RunWith(AppTestRunner.class)
public class TicketSettingsJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    /**
     * Taps the ticket entry on the settings screen, then builds the screen from the intent the tap
     * started, since the test runner records started activities rather than launching them.
     */
    private static TicketSettingsActivity openTicketSettings() throws Exception {
        SettingsActivity s = SettingsJobsTest.openLoaded();
        s.findViewById(R.id.settings_menu_option_ticket_text_view).performClick();
        return Robolectric.buildActivity(TicketSettingsActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
    }

    @Test
    public void commentModeIsKeptAndShown() throws Exception {
        SignedInApp.signIn();
        TicketSettingsActivity ts = openTicketSettings();
        assertNotNull(((androidx.appcompat.widget.Toolbar) ts.findViewById(R.id.toolbar)).getNavigationIcon());
        // Before any choice the mode row shows the system-default label, and the modes screen
        // opened below has its default option checked.
        assertNotNull(SignedInApp.findText(ts.getWindow().getDecorView(), ts.getString(R.string.system_default_label)));
        ts.findViewById(R.id.ticket_comment_settings_item).performClick();
        // The modes screen is started for a result, so the same request intent is kept here and
        // used again below to deliver the reply to `ts`.
        ShadowActivity.IntentForResult forResult = shadowOf(ts).getNextStartedActivityForResult();
        Activity modes = Robolectric.buildActivity(TicketCommentSettingsActivity.class, forResult.intent).setup().get();
        assertTrue(((Checkable) modes.findViewById(R.id.default_option)).isChecked());
        modes.findViewById(R.id.private_option).performClick();
        assertTrue(modes.isFinishing());
        // Hands the finished modes screen's result code and data to the settings screen, as the
        // system would when it closes, so `ts` can relabel the row as private.
        shadowOf(ts).receiveResult(forResult.intent, shadowOf(modes).getResultCode(), shadowOf(modes).getResultIntent());
        assertNotNull(SignedInApp.findText(ts.getWindow().getDecorView(), ts.getString(R.string.private_label)));

        // A second, freshly built settings screen shows the private label, so the choice was
        // stored rather than held only by `ts`.
        TicketSettingsActivity again = openTicketSettings();
        assertNotNull(SignedInApp.findText(again.getWindow().getDecorView(), again.getString(R.string.private_label)));
        // Opens the modes screen through its own intent factory instead of a click, and checks
        // that the stored private mode starts out checked.
        Activity modesAgain = Robolectric.buildActivity(TicketCommentSettingsActivity.class, TicketCommentSettingsActivity.Companion.createIntent(again)).setup().get();
        assertTrue(((Checkable) modesAgain.findViewById(R.id.private_option)).isChecked());
    }
}
