/*
 * Tests the rate-us paths against a local StandInServer: the Settings entry that opens the store
 * page, and the rating prompt Home shows through ZendeskRateApp. The prompt tests count ticket
 * updates sent from the carousel screen. They then move the stored rating start date back 31 days
 * in the rate-app's SharedPreferences, reached by reflection, so that a resume of Home finds the
 * prompt due. prompt, text, tap and star read and drive the prompt's dialog fragment. The rating
 * state lasts for the whole process, so the last test clears it and re-inits before it ends.
 */
package com.zendesk.android.settings.settings;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.feedback.FeedbackActivity;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService;
import com.zendesk.android.mediaplayer.MediaPlayerService;
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;
import standin.server.State;

/** J36: Settings' "rate us" opens the app's store page; Home asks for a rating after 30 ticket updates over 30 days. */
@RunWith(AppTestRunner.class)
public class RateUsJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    /**
     * stop also clears the system property the second test sets, so other tests build activities
     * without it.
     */
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); System.clearProperty("robolectric.createActivityContexts"); }

    @Test
    public void rateUsOpensTheStorePage() throws Exception {
        SignedInApp.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsActivity.show(host);
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        s.findViewById(R.id.settings_menu_option_rate_us_text_view).performClick();
        Intent store = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent names the app's own package, and FLAG_ACTIVITY_NO_HISTORY keeps the
        // store page off the back stack.
        assertEquals("market://details?id=" + s.getPackageName(), store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }

    /** 30 replies on the carousel screen, then 30 days: Home's prompt; 4 stars lead to the store, 2 to the feedback form. */
    @Test
    public void homeAsksForARatingAfterThirtyUpdatesAndThirtyDays() throws Exception {
        // Set before the first activity is built and cleared again in stop.
        System.setProperty("robolectric.createActivityContexts", "true");
        State state = server.state();
        JsonObject admin = state.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD);
        // Seeds one ticket from a new end user, assigned to the admin, with subject Late parcel so
        // Home's row can be found by that text.
        JsonObject in = TicketCarouselJobsTest.comment("My parcel is late", true);
        in.addProperty("subject", "Late parcel");
        in.addProperty("assignee_id", admin.get("id").getAsLong());
        long id = state.createTicket(state.addUser("Gil Green", "gil@mail.example", "end-user"), in, "web").get("id").getAsLong();
        Intent intent = SignedInApp.signIn();
        Application app = ApplicationProvider.getApplicationContext();
        TicketCarouselJobsTest.bindLocal(app, BackgroundJobStatusService.class);
        TicketCarouselJobsTest.bindLocal(app, MediaPlayerService.class);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        View row = await(() -> findText(home.get().getWindow().getDecorView(), "Late parcel"));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Home is paused while the carousel is in front and resumed once it has finished.
        home.pause();
        Activity carousel = Robolectric.buildActivity(TicketCarouselActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        EditText reply = carousel.findViewById(R.id.reply_box_edittext);
        View submit = carousel.findViewById(R.id.submit_ticket_changes_item);
        // Each round sends one reply, and n is a final copy of i for the lambda. The wait ends
        // once the server has seen exactly n PUTs for this ticket and the reply box is cleared and
        // enabled again, so a reply never starts while the last one is still saving.
        for (int i = 1; i <= 30; i++) {
            int n = i;
            reply.performClick();
            reply.setText("Update " + i);
            assertNotNull(await(submit::isEnabled));
            submit.performClick();
            assertNotNull(await(() -> server.requests().stream().filter(r -> r.startsWith("PUT /api/v2/tickets/" + id + ".json")).count() == n
                    && reply.getText().length() == 0 && carousel.findViewById(R.id.reply_box_edittext).isEnabled()));
        }
        carousel.finish();
        home.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Thirty updates alone show no prompt, because the window opened at app start has not yet
        // run 30 days.
        assertNull(prompt(home.get()));

        // 30 days on: the rating window the app's start opened moves back as the clock would move forward
        SharedPreferences rateApp = ReflectionHelpers.getField(ReflectionHelpers.getField(ZendeskRateApp.getInstance(app), "rateAppRepository"), "sharedPreferences");
        // The pattern matches the stored string, so parse and format round-trip it.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        String opened = rateApp.getString("ZENDESK_RATE_APP_CURRENT_DATE", null);
        assertNotNull(opened);
        Calendar start = Calendar.getInstance();
        start.setTime(format.parse(opened));
        // 31 days back is one more than the 30 the window needs.
        start.add(Calendar.DAY_OF_MONTH, -31);
        rateApp.edit().putString("ZENDESK_RATE_APP_CURRENT_DATE", format.format(start.getTime())).commit();
        // Copies every key at this due point, to be restored for the second prompt.
        Map<String, ?> due = new HashMap<>(rateApp.getAll());
        home.pause().resume();
        DialogFragment dialog = await(() -> prompt(home.get()));
        assertEquals(app.getString(R.string.rate_app_dialog_title), text(dialog, com.zendesk.toolkit.android.rateapp.R.id.rate_app_title_tv));
        // 4 stars and proceed switch the body to the store-feedback text; proceed again starts the
        // store page and closes the dialog.
        star(dialog, 4);
        tap(dialog, com.zendesk.toolkit.android.rateapp.R.id.rate_app_proceed_btn);
        assertEquals(app.getString(R.string.rate_app_dialog_opinion_play_store_feedback), text(dialog, com.zendesk.toolkit.android.rateapp.R.id.rate_app_body_tv));
        tap(dialog, com.zendesk.toolkit.android.rateapp.R.id.rate_app_proceed_btn);
        Intent store = shadowOf(home.get()).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertNotNull(await(() -> prompt(home.get()) == null));
        // Once the store rating is done, a further resume shows no prompt.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(prompt(home.get()));

        // the same prompt on another day (the same count and window), answered with 2 stars
        SharedPreferences.Editor restore = rateApp.edit().clear();
        for (Map.Entry<String, ?> e : due.entrySet()) {
            if (e.getValue() instanceof Integer) restore.putInt(e.getKey(), (Integer) e.getValue()); else restore.putString(e.getKey(), (String) e.getValue());
        }
        restore.commit();
        ZendeskRateApp.getInstance(app).init(Calendar.DAY_OF_MONTH, 30, 30); // that day's app start reads the restored window
        home.pause().resume();
        DialogFragment again = await(() -> prompt(home.get()));
        // 2 stars lead to the in-app feedback text, and proceed then starts FeedbackActivity
        // instead of the store.
        star(again, 2);
        tap(again, com.zendesk.toolkit.android.rateapp.R.id.rate_app_proceed_btn);
        assertEquals(app.getString(R.string.rate_app_dialog_opinion_zendesk_feedback), text(again, com.zendesk.toolkit.android.rateapp.R.id.rate_app_body_tv));
        tap(again, com.zendesk.toolkit.android.rateapp.R.id.rate_app_proceed_btn);
        Intent feedback = await(() -> shadowOf(home.get()).getNextStartedActivity());
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
    }

    /** A due prompt shows once however often Home resumes; rating in the store puts the next one 90 days off. */
    @Test
    public void theStoreRatingShowsOnePromptAndDefersTheNextNinetyDays() throws Exception {
        Intent intent = SignedInApp.signIn();
        Application app = ApplicationProvider.getApplicationContext();
        ZendeskRateApp rate = ZendeskRateApp.getInstance(app);
        // A window of 30 days and 30 updates, with the count set to 30 and a start 31 days ago
        // below, makes the prompt due as soon as Home starts.
        rate.reInitParams(Calendar.DAY_OF_MONTH, 30, 30);
        SharedPreferences rateApp = ReflectionHelpers.getField(ReflectionHelpers.getField(rate, "rateAppRepository"), "sharedPreferences");
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -31);
        rateApp.edit().putInt("ZENDESK_RATE_APP_CURRENT_TRANSACTIONS_NUMBER", 30)
                .putString("ZENDESK_RATE_APP_CURRENT_DATE", new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(start.getTime())).commit();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        DialogFragment dialog = await(() -> prompt(home.get()));
        // A further resume adds no second dialog: exactly one fragment carries the prompt's tag.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment && "RateAppDialogFragment".equals(f.getTag())).count());
        star(dialog, 4);
        tap(dialog, com.zendesk.toolkit.android.rateapp.R.id.rate_app_proceed_btn);
        tap(dialog, com.zendesk.toolkit.android.rateapp.R.id.rate_app_proceed_btn);
        assertNotNull(await(() -> prompt(home.get()) == null));
        // The store rating sets the interval key to 90, putting the next prompt 90 days away.
        assertEquals(90, rateApp.getInt("ZENDESK_RATE_TIME_INTERVAL", 0));
        // Clearing removes the count, dates and interval this test left behind.
        rateApp.edit().clear().commit();
        rate.init(Calendar.DAY_OF_MONTH, 30, 30); // the process-wide rating state as a fresh app start leaves it, for the next test
    }

    /**
     * Returns the prompt only while its view is shown and null otherwise, so awaiting it waits for
     * the prompt to appear and a null result shows none is visible.
     */
    private static DialogFragment prompt(HomeActivity home) {
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RateAppDialogFragment");
        return dialog != null && dialog.getView() != null && dialog.getView().isShown() ? dialog : null;
    }

    private static String text(DialogFragment dialog, int id) {
        return ((android.widget.TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    private static void tap(DialogFragment dialog, int id) throws InterruptedException {
        dialog.requireView().findViewById(id).performClick();
        // Lets the work the click posted run before the caller's next check.
        await(() -> true);
    }

    private static void star(DialogFragment dialog, int stars) {
        ((ViewGroup) dialog.requireView().findViewById(com.zendesk.toolkit.android.rateapp.R.id.rate_app_widget)).getChildAt(stars - 1).performClick();
    }
}
