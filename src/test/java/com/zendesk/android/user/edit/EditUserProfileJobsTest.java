/*
 * Exercises editing a user profile. gil seeds an end user with a phone identity and one ticket,
 * and openProfile launches UserProfileActivity through its own launch method. editEmail goes from
 * the profile's edit menu into EditUserProfileActivity, reports a validated network, types the
 * address into the input dialog, and submits until a PUT for the user is logged. The test first
 * checks that an agent's profile has no edit action, then saves a new email and hands the OK
 * result back to the profile, then tries an address already held by another user and reads the
 * error dialog. gil, openProfile and tap are public static and are reused by UserProfileJobsTest.
 */
package com.zendesk.android.user.edit;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ui.widget.SubmitTicketChangesMenuItemView;
import com.zendesk.android.user.profile.UserProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.server.StandInServer;
import standin.server.State;

/** J22 edit user: from the profile's edit action, change the email identity and save; a refused value shows the server's reason. */
@RunWith(AppTestRunner.class)
public class EditUserProfileJobsTest {

    private StandInServer server;
    /**
     * The editor intent from the latest editEmail call; the test passes the same intent to
     * receiveResult so the profile can match the result to its request.
     */
    private Intent editIntent;

    @Before
    public void start() { server = SignedInApp.startServer(); }

    @After
    public void stop() {
        SignedInApp.stopServer(server);
        OneProcess.end();
    }

    /** Gil, an end user with a phone identity and one requested ticket ("Late parcel"). */
    public static long gil(State st) {
        // The returned id is used both for the phone identity and as the ticket's requester.
        long id = st.addUser("Gil Green", "gil@mail.example", "end-user").get("id").getAsLong();
        st.addIdentity(id, "phone_number", "+44 20 7946 0099");
        JsonObject in = new JsonObject(), comment = new JsonObject();
        comment.addProperty("body", "Where is it?");
        in.addProperty("requester_id", id);
        in.addProperty("subject", "Late parcel");
        in.add("comment", comment);
        // The ticket is created with the admin's credentials on the "web" channel, while its
        // requester_id names Gil.
        st.createTicket(st.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD), in, "web");
        return id;
    }

    /** Opens the profile of the given user the way the app launches it. */
    public static ActivityController<UserProfileActivity> openProfile(long userId) {
        // launch needs a running activity, so a blank host is set up; its next started intent is
        // then replayed into a UserProfileActivity built by hand.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserProfileActivity.launch(host, userId);
        return Robolectric.buildActivity(UserProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    /** Clicks the nearest ancestor of v that handles clicks. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Opens the editor from the profile, types the email into its dialog and submits. */
    private ActivityController<EditUserProfileActivity> editEmail(Activity profile, long userId, String from, String email) throws Exception {
        // The availability resolver lets an end user's profile be edited: the toolbar offers the action.
        assertNotNull(await(() -> editAction(profile)));
        // clickMenuItem returns true only when the item was found and handled.
        assertTrue(shadowOf(profile).clickMenuItem(R.id.edit_profile));
        // The profile starts the editor for a result, so the intent is taken from the for-result
        // queue and kept for receiveResult later.
        editIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        ActivityController<EditUserProfileActivity> controller = Robolectric.buildActivity(EditUserProfileActivity.class, editIntent).setup();
        EditUserProfileActivity edit = controller.get();
        // Android calls a new default-network callback back with the validated network; Robolectric leaves that to the test.
        ConnectivityManager cm = edit.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        // The row is found by the address it currently shows, which is the old email on the first
        // call and the saved one on the second.
        tap(await(() -> findText(edit.findViewById(R.id.user_profile_properties_list), from)));
        DialogFragment input = await(() -> (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("input_dialog"));
        // A DialogFragment may expose its content as its own view or only inside its dialog's
        // window, so whichever root exists is searched.
        View dialog = input.getView() != null ? input.getView() : input.requireDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(email);
        dialog.findViewById(R.id.ok).performClick();
        // The submit control is a custom menu item view, found by type anywhere under the decor
        // view.
        View submit = await(() -> find(edit.getWindow().getDecorView()));
        // Submitting is enabled once the change is counted.
        long puts = puts(userId);
        // The click is repeated on each poll until the PUT count rises above the count taken just
        // before, so a click made while submit is still disabled is simply retried.
        await(() -> { submit.performClick(); return puts(userId) > puts ? true : null; });
        return controller;
    }

    private static MenuItem editAction(Activity profile) {
        return ((Toolbar) profile.findViewById(R.id.user_profile_toolbar)).getMenu().findItem(R.id.edit_profile);
    }

    /**
     * Counts every PUT under this user's path, which includes identity updates such as
     * /users/<id>/identities/<n>.
     */
    private long puts(long userId) {
        return server.requests().stream().filter(r -> r.startsWith("PUT /api/v2/users/" + userId)).count();
    }

    /**
     * A depth-first search in child order that returns the first SubmitTicketChangesMenuItemView,
     * or null if the tree has none.
     */
    private static View find(View v) {
        if (v instanceof SubmitTicketChangesMenuItemView) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void savedEmailReachesTheServerAndATakenOneShowsTheReason() throws Exception {
        long gil = gil(server.state());
        SignedInApp.signIn();
        // An agent's profile is not editable here: no edit action once the profile has loaded.
        ActivityController<UserProfileActivity> agent = openProfile(server.state().authenticate(State.AGENT_EMAIL, State.AGENT_PASSWORD).get("id").getAsLong());
        // Waiting for the role label ensures the profile has loaded, so the null check below
        // cannot pass just because the menu was not built yet.
        await(() -> findText(agent.get().getWindow().getDecorView(), agent.get().getString(R.string.metadata_user_role)));
        assertNull(editAction(agent.get()));
        // The agent's profile is torn down before Gil's is opened.
        agent.pause().stop().destroy();
        ActivityController<UserProfileActivity> profile = openProfile(gil);
        ActivityController<EditUserProfileActivity> edit = editEmail(profile.get(), gil, "gil@mail.example", "gil.green@mail.example");
        // Returns null until the editor is finishing, so the wait ends only after a successful
        // save closes it.
        assertNotNull(await(() -> edit.get().isFinishing() ? Boolean.TRUE : null));
        assertEquals(Activity.RESULT_OK, shadowOf(edit.get()).getResultCode());
        // An email change is sent to the user's identities endpoint rather than as a plain user
        // update.
        assertTrue(server.requests().stream().anyMatch(r -> r.matches("PUT /api/v2/users/" + gil + "/identities/\\d+.*")));
        edit.pause().stop().destroy();
        // Back on the profile, the saved address shows once it reloads.
        shadowOf(profile.get()).receiveResult(editIntent, Activity.RESULT_OK, null);
        assertNotNull(await(() -> findText(profile.get().findViewById(R.id.user_profile_properties_list), "gil.green@mail.example")));
        // Another user's address is refused; the dialog lists the server's reason.
        ActivityController<EditUserProfileActivity> refused = editEmail(profile.get(), gil, "gil.green@mail.example", "carla@acme.example");
        // Yields null until a DialogFragment is registered under the error tag, and then its
        // Dialog.
        Dialog error = await(() -> refused.get().getSupportFragmentManager().findFragmentByTag("update_error_dialog") instanceof DialogFragment d ? d.getDialog() : null);
        assertNotNull(findText(error.getWindow().getDecorView(), "carla@acme.example is already being used by another user"));
        refused.pause().stop().destroy();
    }
}
