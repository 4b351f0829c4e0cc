/*
 * Links an incident ticket to a problem ticket through the problem picker, then checks the link on
 * the server SignedInApp starts for each test. Each test opens the incident in the carousel, opens
 * its properties list and starts the picker for a result. Because Robolectric only records started
 * activities, the test builds each started activity from its recorded intent and passes results
 * back by hand with receiveResult. The order matters: back closes the properties screen and submit
 * on the carousel sends the edit, and only then is problem_id read from the server state.
 */
package com.zendesk.android.ticketdetails.problemlinking;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivityJobsTest.*;
import static com.zendesk.android.ticketdetails.properties.TicketPropertiesJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.zendesk.android.features.search.core.SearchActivity;

import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ticketdetails.carouselactivity.IncidentTicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity;
import com.zendesk.android.ticketlist.IncidentTicketListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import standin.server.StandInServer;

/** J15: an incident linked to a problem picked from the server's problems; a problem's incidents listed and opened. */
@RunWith(AppTestRunner.class)
public class ProblemSelectionJobsTest {
    private StandInServer server;

    @Before public void start() { server = SignedInApp.startServer(); }
    /**
     * Runs after every test, even a failing one, so the next test begins with a new server and a
     * reset process.
     */
    @After public void stop() { SignedInApp.stopServer(server); OneProcess.end(); }

    @Test
    public void linkProblemThenPreviewItsIncidents() throws Exception {
        signIn();
        String problem = "Password reset email never arrives";
        TicketCarouselActivity a = open(server, "Login loop on the web shop");
        TicketPropertiesActivity p = properties(a);
        row(p, p.getString(R.string.ticket_link_to_linked_problem_ticket));
        // The recorded IntentForResult keeps the request intent, which receiveResult needs later
        // so the result reaches the pending request.
        IntentForResult pick = shadowOf(p).getNextStartedActivityForResult();
        // The picker is built from the intent the properties screen sent, so it sees the same
        // extras.
        ProblemSelectionActivity s = Robolectric.buildActivity(ProblemSelectionActivity.class, pick.intent).setup().get();
        // The problem list comes from the server, so the row is waited for before it is tapped.
        assertNotNull(await(() -> findText(s.getWindow().getDecorView(), problem)));
        tap(s.getWindow().getDecorView(), problem);
        // Tapping a problem sets the picker's result and finishes it; the result is forwarded only
        // after this is checked.
        assertTrue(s.isFinishing());
        // Passes the picker's result code and data to the properties screen, as the platform would
        // when the picker returns.
        shadowOf(p).receiveResult(pick.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        back(p);
        submit(a);
        // problem_id is read from the server's stored ticket, so this checks that the link went
        // out in the submitted update and did not stay in local state.
        assertEquals(id(server, problem), server.state().ticket(id(server, "Login loop on the web shop")).get("problem_id").getAsLong());

        TicketCarouselActivity b = open(server, problem);
        // From the problem's side, the linked_ticket view starts the list of incidents linked to
        // it.
        b.findViewById(R.id.linked_ticket).performClick();
        Intent list = shadowOf(b).getNextStartedActivity();
        Activity l = Robolectric.buildActivity(IncidentTicketListActivity.class, list).setup().get();
        // The other incident on this problem shows once the list has loaded, which confirms the
        // list is filled from the server.
        assertNotNull(await(() -> findText(l.getWindow().getDecorView(), "Cannot reset my password either")));
        tap(l.getWindow().getDecorView(), "Login loop on the web shop");
        Intent incident = shadowOf(l).getNextStartedActivity();
        // Only the started intent's component is checked; the incident carousel itself is not
        // built.
        assertEquals(IncidentTicketCarouselActivity.class.getName(), incident.getComponent().getClassName());
    }

    /** J15: the picker's search finds only problem tickets; the one picked there is linked. */
    @Test
    public void linkProblemFoundBySearch() throws Exception {
        signIn();
        String problem = "Password reset email never arrives";
        TicketCarouselActivity a = open(server, "Login loop on the web shop");
        TicketPropertiesActivity p = properties(a);
        row(p, p.getString(R.string.ticket_link_to_linked_problem_ticket));
        IntentForResult pick = shadowOf(p).getNextStartedActivityForResult();
        ProblemSelectionActivity s = Robolectric.buildActivity(ProblemSelectionActivity.class, pick.intent).setup().get();
        // clickMenuItem returns true only if the picker handles the search item, which starts
        // SearchActivity for a result.
        assertTrue(shadowOf(s).clickMenuItem(R.id.problem_selection_search));
        IntentForResult find = shadowOf(s).getNextStartedActivityForResult();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, find.intent).setup().get();
        EditText box = search.findViewById(R.id.toolbar_search_view);
        box.setText("password");
        // The query runs on the keyboard's search action, not on each typed letter.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View item = await(() -> findText(search.getWindow().getDecorView(), problem));
        // An incident that also mentions the query must not be listed, which shows the search is
        // limited to problems.
        assertNull(findText(search.getWindow().getDecorView(), "Cannot reset my password either"));
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        // The search result goes to the picker first, and the picker then finishes with it, so the
        // two receiveResult calls must run in this order.
        shadowOf(s).receiveResult(find.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(s.isFinishing());
        shadowOf(p).receiveResult(pick.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        back(p);
        submit(a);
        assertEquals(id(server, problem), server.state().ticket(id(server, "Login loop on the web shop")).get("problem_id").getAsLong());
    }
}
