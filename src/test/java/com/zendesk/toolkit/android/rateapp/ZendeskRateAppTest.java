/*
 * Checks the rate-app dialog end to end on a bare FragmentActivity. showRateAppDialog refuses
 * until a user transaction has been counted. The dialog then shows its configured title and
 * reports each button to the listener as the state followed by the button.
 * changeRateAppDialogState updates the same dialog in place, and the dismiss button removes it.
 */
package com.zendesk.toolkit.android.rateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zendesk.toolkit.android.rateapp.dialog.RateAppDialogConfig;
import com.zendesk.toolkit.android.rateapp.listener.OnRateAppDialogListener;
import com.zendesk.toolkit.android.rateapp.state.RateAppDialogState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rate-app dialog shows once its time and transaction rules are met, reports the button, and changes step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZendeskRateAppTest {

    @Test
    public void showsReportsAndChangesStep() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZendeskRateApp rateApp = ZendeskRateApp.getInstance(activity);
        // The rules are set up before anything is counted, so the first show call below is
        // refused.
        rateApp.init(Calendar.SECOND, 0, 1);
        final List<String> events = new ArrayList<>();
        OnRateAppDialogListener listener = new OnRateAppDialogListener() {
            @Override public void onNumberOfStars(float numberOfStars) { }
            // Records each button as the state, a space and the button name, for example INIT
            // POSITIVE, which the later asserts match.
            @Override public void onActionButtons(RateAppDialogState state, RateAppActionButton button) { events.add(state + " " + button); }
        };
        RateAppDialogConfig init = new RateAppDialogConfig(RateAppDialogState.INIT, "Rate us", "Useful?", "Not now", "Submit");
        // No transaction has been counted yet, so the dialog is refused and showRateAppDialog
        // returns false.
        assertFalse(rateApp.showRateAppDialog(activity.getSupportFragmentManager(), init, listener));

        // Counting one transaction is the only change between the refused call and the accepted
        // one that follows.
        rateApp.incrementUserTransaction(1);
        assertTrue(rateApp.showRateAppDialog(activity.getSupportFragmentManager(), init, listener));
        // Runs pending fragment transactions so that the dialog is attached before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RateAppDialogFragment");
        assertEquals("Rate us", ((TextView) dialog.requireView().findViewById(R.id.rate_app_title_tv)).getText().toString());
        dialog.requireView().findViewById(R.id.rate_app_proceed_btn).performClick();
        // The proceed button is the positive action while the dialog is in the INIT state.
        assertEquals("INIT POSITIVE", events.get(0));

        rateApp.changeRateAppDialogState(activity.getSupportFragmentManager(),
                new RateAppDialogConfig(RateAppDialogState.FEEDBACK, "Thoughts?", "Tell us", "Not now", "Feedback"));
        // Reads from the same dialog reference as before, so the new title proves the view was
        // updated in place and not replaced.
        assertEquals("Thoughts?", ((TextView) dialog.requireView().findViewById(R.id.rate_app_title_tv)).getText().toString());
        dialog.requireView().findViewById(R.id.rate_app_dismiss_btn).performClick();
        // Only the button suffix is checked, so the state prefix reported after the change is not
        // pinned down.
        assertTrue(events.get(1).endsWith(" NEGATIVE"));
        // Dismissal is committed through the main looper, so it must run before isAdded turns
        // false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
