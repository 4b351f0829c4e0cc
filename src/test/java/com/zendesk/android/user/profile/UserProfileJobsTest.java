/*
 * Checks the read side of user profiles against seeded server data. Gil, seeded by
 * EditUserProfileJobsTest.gil, is given an fr-FR locale, and his profile must show his phone, name
 * and email, open the requested-ticket list and from there the carousel, dial the phone and show
 * the locale's language name. Last, the admin's entry in Home's drawer must open the admin's own
 * profile. Robolectric does not start activities by itself, so each next-started intent is read
 * from a shadow and built by hand.
 */
package com.zendesk.android.user.profile;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.AppTestRunner;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ticketlist.HomeJobsTest;
import com.zendesk.android.user.UserRequestedTicketListActivity;
import com.zendesk.android.user.UserRequestedTicketsCarouselActivity;

import static com.zendesk.android.user.edit.EditUserProfileJobsTest.gil;
import static com.zendesk.android.user.edit.EditUserProfileJobsTest.openProfile;
import static com.zendesk.android.user.edit.EditUserProfileJobsTest.tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.StandInServer;
import standin.server.State;

/** J21 user profile: the drawer's current user opens their own profile; a user's fields and identities from the server, and their ticket lists opening the carousel. */
@RunWith(AppTestRunner.class)
public class UserProfileJobsTest {

    private StandInServer server;

    @Before
    public void start() { server = SignedInApp.startServer(); }

    @After
    public void stop() { HomeJobsTest.end(server); }

    @Test
    public void profileShowsFieldsAndOpensRequestedTickets() throws Exception {
        long gil = gil(server.state());
        // The locale is set on the server record before the profile opens, so it arrives with the
        // user's fields.
        server.state().userByEmail("gil@mail.example").addProperty("locale", "fr-FR");
        // The sign-in intent is kept because Home is built from it at the end of the test.
        Intent signedIn = SignedInApp.signIn();
        Activity profile = openProfile(gil).get();
        View root = profile.getWindow().getDecorView();
        // The phone number marks a loaded profile; the fields after it are checked without
        // waiting.
        assertNotNull(await(() -> findText(root, "+44 20 7946 0099")));
        assertNotNull(findText(root, "Gil Green"));
        assertNotNull(findText(root, "gil@mail.example"));
        // The requested-tickets label is tapped through its clickable ancestor, which should start
        // the list activity.
        tap(findText(root, profile.getString(R.string.metadata_user_profile_requested_tickets)));
        Intent list = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserRequestedTicketListActivity.class.getName(), list.getComponent().getClassName());
        Activity tickets = Robolectric.buildActivity(UserRequestedTicketListActivity.class, list).setup().get();
        // Tapping the ticket row must open the carousel, not a single ticket screen.
        tap(await(() -> findText(tickets.getWindow().getDecorView(), "Late parcel")));
        assertEquals(UserRequestedTicketsCarouselActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.requests().stream().anyMatch(r -> r.matches("GET /api/v2/users/\\d+/tickets/requested.*")));
        // The phone identity dials its number.
        tap(findText(root, "+44 20 7946 0099"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(profile).getNextStartedActivity().getAction());
        // The fr-FR locale is shown by its language name.
        RecyclerView props = profile.findViewById(R.id.user_profile_properties_list);
        // A RecyclerView binds only the rows in view, so the list is scrolled to its last row
        // before searching it for the language name.
        props.scrollToPosition(props.getAdapter().getItemCount() - 1);
        assertNotNull(await(() -> findText(props, "French")));
        // Tapping the current user (avatar, name, email) in Home's drawer opens that user's own profile.
        HomeActivity home = HomeJobsTest.home(signedIn);
        assertNotNull(await(() -> HomeJobsTest.sections(home).isEmpty() ? null : true));
        ((DrawerLayout) home.findViewById(R.id.home_activity_drawer_layout)).openDrawer(GravityCompat.START, false);
        tap(await(() -> findText(home.findViewById(R.id.nav_view), "Ada Admin")));
        Intent own = shadowOf(home).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), own.getComponent().getClassName());
        // The extra carries the current user, recognised here by the admin's email.
        assertEquals(State.ADMIN_EMAIL, ((UserShim) own.getParcelableExtra("userShim")).getEmail());
    }
}
