/*
 * Drives the search screen against a local server whose data the test seeds: a term is typed, each
 * of the three result tabs is opened, and rows are tapped. The filter screen is run as its own
 * activity, and its result is handed back to the search screen, which then repeats the search with
 * the filter. Each test then checks the rows left on screen and the query string the server
 * received. The helpers share one order of use: open() first, then search(), then tab() for a
 * result page, and only then a row lookup.
 */
package com.zendesk.android.features.search.core;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.zendesk.android.features.orgprofile.OrganizationProfileActivity;
import com.zendesk.android.features.search.filter.FilterActivity;
import com.zendesk.android.features.search.result.ResultsFragment;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.user.profile.UserProfileActivity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.DialogFragment;
import com.google.gson.JsonParser;
import com.zendesk.api2.model.search.filter.DateFilterType;

import com.google.gson.JsonObject;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.StandInServer;
import standin.server.State;

/** J20: search of tickets, users and organisations on the server, with filters, through SearchActivity. */
@RunWith(AppTestRunner.class)
public class SearchActivityJobsTest {

    /**
     * Replaced in every start() and stopped in stop(), so no server data carries over between
     * tests.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // The server has to be up before signing in, because sign-in talks to it.
        server = SignedInApp.startServer();
        SignedInApp.signIn();
    }

    @After
    public void stop() {
        SignedInApp.stopServer(server);
        // Ends the app's process-wide state after the server stops, so the next test builds the
        // app again.
        OneProcess.end();
    }

    private SearchActivity open() {
        // A plain activity is needed only as something for SearchActivity's builder to start from.
        Activity home = Robolectric.setupActivity(Activity.class);
        SearchActivity.build(home).start();
        // Robolectric records the intent instead of launching it, so the intent is taken from the
        // recorder and SearchActivity is built by hand; setup() takes it through create, start and
        // resume.
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void search(SearchActivity a, String term) {
        // The search box lives in the toolbar; pressing the keyboard's search action is what
        // submits the term, and setting the text alone does not.
        EditText box = a.findViewById(R.id.toolbar_search_view);
        box.setText(term);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The shown result list of a tab (0 tickets, 1 users, 2 organisations). */
    private static ResultsFragment tab(SearchActivity a, int i) {
        // Selecting the page first puts that tab on screen, so its view exists when rows are
        // looked up.
        ViewPager pager = a.findViewById(R.id.search_pager);
        pager.setCurrentItem(i);
        // The adapter returns the page object held at that index, and each page here is a
        // ResultsFragment.
        return (ResultsFragment) pager.getAdapter().instantiateItem(pager, i);
    }

    /**
     * Returns the intent that tapping the first row showing this text would start; this overloads
     * the no-argument open().
     */
    private static Intent open(ResultsFragment tab, String text) throws Exception {
        // Waits for the text, because results arrive from the server after the search was sent.
        View item = await(() -> findText(tab.getView(), text));
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        return shadowOf(tab.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void searchFindsTicketsUsersAndOrganisationsAndFilters() throws Exception {
        State s = server.state();
        // One end user both matches the term by name and requests every ticket, so "greenway"
        // finds something in all three tabs.
        JsonObject gil = s.addUser("Gil Greenway", "gil@greenway.example", "end-user");
        s.addOrganization("Greenway Parcels", "greenway.example");
        for (String subject : new String[] {"Greenway parcel lost", "Greenway parcel late", "Greenway parcel held"}) {
            JsonObject in = new JsonObject(), c = new JsonObject();
            c.addProperty("body", subject);
            in.add("comment", c);
            // The status follows the subject's ending: "late" gives pending, "held" gives hold,
            // and anything else gives open, so the filter below can keep two of the three.
            in.addProperty("status", subject.endsWith("late") ? "pending" : subject.endsWith("held") ? "hold" : "open");
            s.createTicket(gil, in, "web");
        }
        SearchActivity a = open();
        search(a, "greenway");
        // Each tab's row opens its own screen: tickets open the carousel, users their profile,
        // organisations theirs.
        assertEquals(TicketCarouselActivity.class.getName(), open(tab(a, 0), "Greenway parcel lost").getComponent().getClassName());
        assertNotNull(findText(tab(a, 0).getView(), "Greenway parcel late"));
        assertEquals(UserProfileActivity.class.getName(), open(tab(a, 1), "Gil Greenway").getComponent().getClassName());
        assertEquals(OrganizationProfileActivity.class.getName(), open(tab(a, 2), "Greenway Parcels").getComponent().getClassName());
        // Filter the tickets by two statuses: the search runs again with the filter, and the pending and on-hold tickets stay.
        ResultsFragment tickets = tab(a, 0);
        // The filter action belongs to the tickets page's view, but the filter activity is started
        // from the search activity, so the started intent is read from `a`.
        tickets.getView().findViewById(R.id.search_result_filter_action).performClick();
        Intent filterIntent = shadowOf(a).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, filterIntent).setup().get();
        filter.findViewById(R.id.search_filter_status_pending).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the screen's clicks take one tap per frame
        filter.findViewById(R.id.search_filter_status_on_hold).performClick();
        filter.findViewById(R.id.search_filter_apply_action).performClick();
        // Robolectric does not route results between activities by itself, so the filter's result
        // code and intent are passed back to the search screen by hand.
        shadowOf(a).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The condition gives null rather than false while it is unmet, the same shape as the
        // other awaited lookups; it passes only once the re-run results have replaced the first
        // ones.
        assertNotNull(await(() -> findText(tickets.getView(), "Greenway parcel late") != null && findText(tickets.getView(), "Greenway parcel lost") == null ? true : null));
        assertNotNull(findText(tickets.getView(), "Greenway parcel held"));
        // Decoded, the query holds "status:pending status:hold" along with type=ticket, which
        // shows the filter reached the request itself and not only the list.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("type=ticket") && r.contains("status%3Apending%20status%3Ahold")));
        // A search without results shows the empty state.
        search(a, "nothingmatchesthis");
        // The users tab is the one checked, and its empty-state view must show the no-results
        // label.
        assertNotNull(await(() -> findText(tab(a, 1).getView().findViewById(R.id.search_results_empty_state), a.getString(R.string.label_search_no_results))));
    }

    /**
     * Looks a dialog up by fragment tag and waits until it has a view, because showing a
     * DialogFragment is not immediate.
     */
    private static View dialog(FilterActivity f, String tag) throws Exception {
        return await(() -> { DialogFragment d = (DialogFragment) f.getSupportFragmentManager().findFragmentByTag(tag); return d == null ? null : d.getView(); });
    }

    /** J20: the filter narrows the tickets by type, tags (from the tags dialog), assignee (from the assignee search) and a date preset. */
    @Test
    public void filterNarrowsByTypeTagsAssigneeAndDate() throws Exception {
        State s = server.state();
        JsonObject gil = s.addUser("Gil Greenway", "gil@greenway.example", "end-user");
        // The admin's id becomes the assignee, so the assignee filter has a user to pick.
        long ada = s.userByEmail(State.ADMIN_EMAIL).get("id").getAsLong();
        for (String subject : new String[] {"Greenway crate crushed", "Greenway crate untagged", "Greenway crate unassigned", "Greenway crate old"}) {
            // Gson's parseString reads leniently and accepts unquoted keys and single quotes;
            // every ticket starts as a task tagged fragile.
            JsonObject in = JsonParser.parseString("{comment:{body:'" + subject + "'},type:'task',tags:['fragile']}").getAsJsonObject();
            // Each ticket but "crushed" breaks exactly one filter: "untagged" has no tags,
            // "unassigned" no assignee, and "old" an update time long past, so only "crushed"
            // passes them all.
            if (!subject.endsWith("unassigned")) in.addProperty("assignee_id", ada);
            if (subject.endsWith("untagged")) in.remove("tags");
            JsonObject t = s.createTicket(gil, in, "web");
            // The update time is set after creation, on the object that createTicket returned.
            if (subject.endsWith("old")) t.addProperty("updated_at", "2020-01-02T10:00:00Z");
        }
        // The ticket list loads the account data (the assignable groups' agents) when it opens.
        PrerequisiteManager prerequisites = ZendeskScarlett.getInstance().getUserComponentEntryPoint().prerequisiteManager();
        // The assignee dialog needs the account's assignable agents, so they are loaded and
        // awaited before the screen opens; getLastUpdated stays null until then.
        prerequisites.loadPrerequisites();
        assertNotNull(await(prerequisites::getLastUpdated));
        SearchActivity a = open();
        search(a, "greenway");
        ResultsFragment tickets = tab(a, 0);
        // the results below the screen are scrolled to, as a user would
        RecyclerView results = tickets.getView().findViewById(R.id.search_result_items);
        assertNotNull(await(() -> {
            // Scrolls one position at a time and idles the main looper so the rows that come into
            // view get bound, stopping once "old" appears or the adapter runs out of items.
            for (int i = 0; findText(tickets.getView(), "Greenway crate old") == null && results.getAdapter() != null && i < results.getAdapter().getItemCount(); i++) {
                results.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return findText(tickets.getView(), "Greenway crate old");
        }));
        tickets.getView().findViewById(R.id.search_result_filter_action).performClick();
        Intent filterIntent = shadowOf(a).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, filterIntent).setup().get();
        filter.findViewById(R.id.search_filter_type_task).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the screen's clicks take one tap per frame
        filter.findViewById(R.id.search_filter_tags_container).performClick();
        View tags = dialog(filter, "search_filter_tags_dialog");
        EditText tag = tags.findViewById(R.id.search_edit_text);
        tag.setText("fragile");
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Lets main-looper work that is due within two seconds run, so the typed tag is taken in
        // before OK is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tags.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.search_filter_assignees_container).performClick();
        View assignees = dialog(filter, "search_filter_assignees_dialog");
        ((EditText) assignees.findViewById(R.id.search_edit_text)).setText("Ada");
        // The same two-second idle gives the typed name time to produce search results in the
        // assignee dialog.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View ada1 = await(() -> findText(assignees.findViewById(R.id.search_results), "Ada Admin"));
        while (!(ada1.getParent() instanceof RecyclerView)) ada1 = (View) ada1.getParent();
        ada1.performClick();
        assignees.findViewById(R.id.ok).performClick();
        ((Spinner) filter.findViewById(R.id.search_filter_date_options)).setSelection(DateFilterType.PAST_WEEK.ordinal());
        filter.findViewById(R.id.search_filter_apply_action).performClick();
        shadowOf(a).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertNotNull(await(() -> findText(tickets.getView(), "Greenway crate crushed") != null && findText(tickets.getView(), "Greenway crate old") == null ? true : null));
        assertEquals(null, findText(tickets.getView(), "Greenway crate untagged"));
        assertEquals(null, findText(tickets.getView(), "Greenway crate unassigned"));
        // Decoded, the query joins the term with ticket_type:task, tags:fragile, an assignee given
        // by the admin's email, and updated>1week.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("query=greenway%20ticket_type%3Atask%20tags%3Afragile%20assignee%3Aadmin%40standin.test%20updated%3E1week")));
    }
}
