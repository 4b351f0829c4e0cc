package com.zendesk.android;

import static org.junit.Assert.*;
import static com.zendesk.android.SignedInApp.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.zendesk.android.login.LoginActivity;
import com.zendesk.toolkit.android.signin.ZendeskAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.StandInServer;
import standin.server.State;

/** J31: a ticket link opens DeepLinkActivity, which opens the ticket; signed out, sign-in comes first and the link is replayed. */
@RunWith(AppTestRunner.class)
public class DeepLinkJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    /**
     * Besides stopping the server, this resets process-wide singletons so the sign-in done here
     * does not leak into the next test.
     */
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    /** Delivers the link as Android does (the manifest's filters pick the activity) and returns what it starts. */
    private static Intent open(Intent link) throws Exception {
        // Fails if the manifest's intent filters send the link anywhere but DeepLinkActivity.
        assertEquals(DeepLinkActivity.class.getName(),
                ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity a = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        return await(() -> shadowOf(a).getNextStartedActivity());
    }

    private static Intent open(String url) throws Exception {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static String target(Intent i) {
        // For example, a ticket intent with id 7 gives
        // ".ticketdetails.carouselactivity.TicketCarouselActivity 7"; without an id, only the
        // class name is returned.
        return i.getComponent().getShortClassName() + (i.hasExtra("id") ? " " + i.getExtras().get("id") : "");
    }

    /** Signed in to the account's host as a user types it (account.host points it at the stand-in server), the
     *  account's https ticket links open the ticket; other accounts' open Home; other https links are not the app's. */
    @Test
    public void ticketLinksOpenTheTicketOrHome() throws Exception {
        String host = State.SUBDOMAIN + ".zendesk.com";
        // The toolkit stores the account first. LoginActivity, started with the success extra as
        // the flow ends, then starts the next screen, which await waits for.
        ZendeskAuth.getInstance().authenticateWithZendeskCredentials(host, State.ADMIN_EMAIL, State.ADMIN_PASSWORD).toBlocking().single();
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)
                .putExtra("authenticationSuccess", true)).setup().get();
        assertNotNull(await(() -> shadowOf(login).getNextStartedActivity()));
        Intent a = open("https://" + host + "/agent/tickets/7");
        assertEquals(".ticketdetails.carouselactivity.TicketCarouselActivity 7", target(a));
        assertEquals(".ticketdetails.carouselactivity.TicketCarouselActivity 7", target(open("zendesk://" + host + "/tickets/7")));
        assertEquals(".ticketdetails.carouselactivity.TicketCarouselActivity 7", target(open("zendesk-support://" + host + "/tickets/7")));
        // A host that does not match the signed-in account lands on Home rather than on a ticket.
        assertEquals(".ticketlist.HomeActivity", open("zendesk://other/tickets/7").getComponent().getShortClassName());
        assertEquals(".ticketlist.HomeActivity", open("https://other.zendesk.com/agent/tickets/7").getComponent().getShortClassName());
        // None of these may match any activity: an outside host, an outside host with a
        // ticket-like path, and the account's own non-ticket path.
        for (String url : new String[] {"https://news.example.org/today", "https://news.example.org/agent/tickets/7", "https://" + host + "/agent/home"}) {
            assertTrue(url, ApplicationProvider.getApplicationContext().getPackageManager()
                    .queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0).isEmpty());
        }
    }

    @Test
    public void signedOutLinkGoesThroughSignInAndIsReplayed() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zendesk://" + State.SUBDOMAIN + "/tickets/7"));
        Intent login = open(link);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity l = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        View button = await(() -> l.findViewById(R.id.login_button).isShown() ? l.findViewById(R.id.login_button) : null);
        // Clicking sign-in starts the flow activity, whose intent carries the success intent to
        // return to.
        button.performClick();
        Intent flow = await(() -> shadowOf(l).getNextStartedActivity());
        // The flow's screens are skipped: the toolkit signs in directly, and the stored
        // successIntent then restarts LoginActivity as the flow would.
        ZendeskAuth.getInstance().authenticateWithZendeskCredentials(State.SUBDOMAIN, State.ADMIN_EMAIL, State.ADMIN_PASSWORD).toBlocking().single();
        Activity back = Robolectric.buildActivity(LoginActivity.class, (Intent) flow.getParcelableExtra("successIntent")).setup().get();
        Intent replay = await(() -> shadowOf(back).getNextStartedActivity());
        assertEquals(DeepLinkActivity.class.getName(), replay.getComponent().getClassName());
        // The replayed intent must carry the same URI as the original link, and opening it again
        // must reach ticket 7.
        assertEquals(link.getData(), replay.getData());
        assertEquals(".ticketdetails.carouselactivity.TicketCarouselActivity 7", target(open(replay)));
    }
}
