/*
 * Opens the organisation profile the way search does, against a local test server seeded with an
 * organisation, a member end user and that user's ticket. After the header shows the
 * organisation's name and domain, the test taps the ticket-count and user-count labels. It builds
 * each next activity from the intent the profile started and waits for rows loaded from the
 * server. Sign-in happens after seeding, so the first loads already see the data.
 */
package com.zendesk.android.features.orgprofile;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static com.zendesk.android.user.edit.EditUserProfileJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.features.orgprofile.tickets.OrganizationTicketsActivity;
import com.zendesk.android.features.orgprofile.users.OrganizationRelatedUsersActivity;
import com.zendesk.api2.json.GsonBuilder;
import com.zendesk.api2.model.user.Organization;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.StandInServer;
import standin.server.State;

/** J23 organisation profile: opened as search opens it, it shows the organisation's counts and lists its tickets and users from the server. */
@RunWith(AppTestRunner.class)
public class OrganizationProfileJobsTest {

    private StandInServer server;

    @Before
    public void start() { server = SignedInApp.startServer(); }

    @After
    public void stop() {
        SignedInApp.stopServer(server);
        OneProcess.end();
    }

    @Test
    public void profileListsTheOrganisationsTicketsAndUsers() throws Exception {
        State st = server.state();
        JsonObject hooli = st.addOrganization("Hooli", "hooli.example");
        long orgId = hooli.get("id").getAsLong();
        JsonObject ivy = st.addUser("Ivy Ito", "ivy@hooli.example", "end-user"), in = new JsonObject();
        // Links the user to the organisation through the object `addUser` returned, so the
        // organisation's users list should include them.
        ivy.addProperty("organization_id", orgId);
        in.addProperty("requester_id", ivy.get("id").getAsLong());
        in.addProperty("subject", "Badge printer offline");
        // The comment object is added first and filled in place through `getAsJsonObject`.
        in.add("comment", new JsonObject());
        in.getAsJsonObject("comment").addProperty("body", "It shows error 42.");
        st.createTicket(ivy, in, "web");
        SignedInApp.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The profile receives the organisation as the app's Organization model, parsed from the
        // same JSON the server holds.
        OrganizationProfileActivity.Companion.launchProfile(host, GsonBuilder.build().fromJson(hooli, Organization.class));
        Activity profile = Robolectric.buildActivity(OrganizationProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = profile.getWindow().getDecorView();
        // The count labels appear only after the server answers, so the first check waits for
        // them.
        assertNotNull(await(() -> findText(root, profile.getString(R.string.org_profile_ticket_amount_label))));
        assertNotNull(findText(root, "Hooli"));
        assertNotNull(findText(root, "hooli.example"));

        // Both taps are on the same profile root, and each following activity is built from the
        // intent that tap started.
        tap(findText(root, profile.getString(R.string.org_profile_ticket_amount_label)));
        Intent ticketsIntent = shadowOf(profile).getNextStartedActivity();
        Activity tickets = Robolectric.buildActivity(OrganizationTicketsActivity.class, ticketsIntent).setup().get();
        assertNotNull(await(() -> findText(tickets.getWindow().getDecorView(), "Badge printer offline")));

        tap(findText(root, profile.getString(R.string.org_profile_user_amount_label)));
        Activity users = Robolectric.buildActivity(OrganizationRelatedUsersActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertNotNull(await(() -> findText(users.getWindow().getDecorView(), "Ivy Ito")));
        // The users screen must load its list from the organisation's users endpoint.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v2/organizations/" + orgId + "/users")));
    }
}
