/*
 * Drives the notification settings screen end to end against a local StandInServer, which start
 * creates before each test and stop shuts down, ending the app process state. The test seeds the
 * admin's settings on the server and loads them through the app's settings manager. It then walks
 * Settings to Notifications and checks the shown switch, frequency and groups. After each change
 * the screen is paused, runSaveJob runs the queued save job by hand and the server's state is read
 * back. The screen is then resumed to check that it redraws the saved values.
 */
package com.zendesk.android.settings;

import static org.junit.Assert.*;
import static com.zendesk.android.SignedInApp.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.R;
import com.zendesk.android.OneProcess;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity;
import com.zendesk.android.settings.groupnotificationsettings.GroupNotificationSettingsActivity;
import com.zendesk.android.settings.notificationfrequency.NotificationFrequencyActivity;
import com.zendesk.android.settings.settings.SettingsActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.State;

/** J27: the notification settings screen shows the server's settings; changes reach the server through the save service. */
@RunWith(AppTestRunner.class)
public class NotificationSettingsJobsTest {
    /**
     * Replaced for each test in start; serverSettings and the request checks read from it.
     */
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    /**
     * Waits, through await, for the intent the given activity started next and asserts that it
     * targets the expected class. It then builds that class from the intent with setup, so its
     * views are ready to click.
     */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws Exception {
        Intent i = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup();
    }

    /**
     * After the click it idles the main looper, so work the click posted, such as starting a
     * screen or showing a dialog, is done before the caller checks anything.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The shown text, with the narrow spaces of the time formats as plain ones. */
    static String txt(android.widget.TextView v) {
        return v.getText().toString().replace('\u202f', ' ');
    }

    /**
     * The settings the test seeds and checks are the admin user's, found by the admin's id in the
     * server state.
     */
    private JsonObject serverSettings() {
        return server.state().notificationSettings(server.state().userByEmail(State.ADMIN_EMAIL).get("id").getAsLong());
    }

    /** Runs the save job the app queued, as the job scheduler would, and waits for it. */
    private void runSaveJob(Activity a) throws Exception {
        // A job with id 10000 must already be pending with the job scheduler, or no save was
        // queued and the test fails here.
        assertTrue(a.getSystemService(android.app.job.JobScheduler.class).getAllPendingJobs().stream().anyMatch(j -> j.getId() == 10000));
        NotificationSettingsSaveService svc = Robolectric.buildService(NotificationSettingsSaveService.class).create().get();
        // onHandleWork runs on its own thread, and the caller waits until that thread has ended,
        // so the save has reached the server before its state is read.
        Thread t = new Thread(() -> svc.onHandleWork(new Intent()));
        t.start();
        await(() -> !t.isAlive());
        // Cancelling every job clears this pending save, so the next call checks for a job queued
        // by the next change and not by this one.
        a.getSystemService(android.app.job.JobScheduler.class).cancelAll();
    }

    @Test
    public void notificationSettingsLoadAndSaveToServer() throws Exception {
        SignedInApp.signIn();
        // Seeds new-ticket notifications on and a frequency limited to Saturday and Sunday, 10:00
        // to 12:00 UTC.
        JsonObject seeded = serverSettings();
        seeded.addProperty("notify_on_new_tickets", true);
        seeded.add("notification_frequency", JsonParser.parseString("{always:false,time_window:{days_of_week:[SATURDAY,SUNDAY],"
                + "times_of_day:{from:'10:00',until:'12:00'},timezone:'UTC'}}"));
        AtomicReference<Object> loaded = new AtomicReference<>();
        // Success and error both land in loaded, so await ends either way and only a non-null
        // result is checked.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().notificationSettingsManager().getUserPushNotificationSettings().subscribe(loaded::set, loaded::set);
        assertNotNull(await(loaded::get));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsActivity.show(host);
        SettingsActivity s = next(host, SettingsActivity.class).get();
        // Refreshes the account data first; the wait ends once the prerequisite manager records an
        // update time.
        click(s, R.id.settings_menu_option_refresh_data);
        assertNotNull(await(() -> s.getPrerequisiteManager().getLastUpdated()));
        click(s, R.id.settings_menu_option_notifications_text_view);
        ActivityController<NotificationSettingsActivity> c = next(s, NotificationSettingsActivity.class);
        NotificationSettingsActivity n = c.get();
        assertTrue(n.allNewTicketsSwitch.isChecked());

        // The seeded Saturday and Sunday window shows as the weekends label plus the 10:00 to
        // 12:00 range in 12-hour form with an arrow.
        assertEquals(n.getString(R.string.settings_notification_frequency_weekends) + " 10:00 AM \u2192 12:00 PM", txt(n.currentFrequency));
        assertEquals("Support, Billing", n.selectedGroupsTextView.getText().toString());

        // Turns new-ticket notifications off through the inner switch; the pause that follows
        // comes before runSaveJob, which requires a pending save job.
        n.allNewTicketsSwitch.findViewById(R.id.settings_switch).performClick();
        c.pause();
        runSaveJob(n);
        assertFalse(serverSettings().get("notify_on_new_tickets").getAsBoolean());
        assertTrue(server.requests().contains("POST /api/v2/notifications/settings?locale=en-US"));
        c.resume();

        // Each sub-screen flow pauses n first, as leaving it would, and resumes it afterwards to
        // check the summary it redraws.
        click(n, R.id.notifications_settings_notification_frequency);
        c.pause();
        NotificationFrequencyActivity f = next(n, NotificationFrequencyActivity.class).get();
        click(f, R.id.notification_frequency_specific_times);
        NotificationSpecificTimesActivity times = next(f, NotificationSpecificTimesActivity.class).get();
        // Adding this day to the seeded Saturday and Sunday makes three days, and the checks below
        // find MONDAY among them.
        click(times, R.id.notification_day_selector_1);
        click(times, R.id.specific_times_from);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 8:30 set through the positive button shows in the from view as 8:30 AM and is stored on
        // the server as 08:30:00.
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("8:30 AM", txt(times.timeFromView));
        assertTrue(shadowOf(times).clickMenuItem(R.id.notification_times_done));
        runSaveJob(times);
        JsonObject window = serverSettings().getAsJsonObject("notification_frequency").getAsJsonObject("time_window");
        assertEquals(3, window.getAsJsonArray("days_of_week").size());
        assertTrue(window.getAsJsonArray("days_of_week").contains(new com.google.gson.JsonPrimitive("MONDAY")));
        assertEquals("08:30:00", window.getAsJsonObject("times_of_day").get("from").getAsString());
        c.resume();
        // The summary now names the days Mon, Sat, Sun, with the new start and the unchanged 12:00
        // PM end.
        assertEquals("Mon, Sat, Sun 8:30 AM \u2192 12:00 PM", txt(n.currentFrequency));

        click(n, R.id.my_group_selection_layout);
        c.pause();
        GroupNotificationSettingsActivity g = next(n, GroupNotificationSettingsActivity.class).get();
        click(g, R.id.select_groups_row);
        GroupSelectionActivity sel = next(g, GroupSelectionActivity.class).get();
        // findText gives the label; the loop climbs to the list's direct child, the row that takes
        // the click.
        View list = sel.findViewById(R.id.group_selection_group_list), row = SignedInApp.findText(list, "Billing");
        while (row.getParent() != list) row = (View) row.getParent();
        // Clicking Billing's row deselects it, leaving only one of the two seeded groups.
        row.performClick();
        assertTrue(shadowOf(sel).clickMenuItem(R.id.menu_item_save));
        runSaveJob(sel);
        // After the save the server holds a single group id.
        assertEquals("[1016]", serverSettings().get("notify_on_groups").toString());
        c.resume();
        // The resumed summary lists only Support.
        assertEquals("Support", n.selectedGroupsTextView.getText().toString());
    }
}
