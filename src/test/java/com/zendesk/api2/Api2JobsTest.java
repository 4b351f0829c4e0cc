/*
 * Calls the api2 providers behind the list and legacy ticket screens against one StandInServer and
 * one signed-in client shared by every test in the class. Many tests change the seeded data
 * (recovering and deleting suspended tickets, bulk edits, merges, notes, priorities), so tickets
 * are picked at run time by view title and status rather than by fixed ids. The handler appends to
 * failures on every authentication failure but skips paths containing /access/, and only the
 * revoked-token test reads that list.
 */
package com.zendesk.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zendesk.api2.json.GsonBuilder;
import com.zendesk.api2.model.enums.Priority;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.macros.MacroResult;
import com.zendesk.api2.model.ticket.TicketSubmissionError;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.user.UserPatch;
import com.zendesk.api2.provider.impl.DefaultUserProvider;
import com.zendesk.api2.provider.impl.DefaultSearchProvider;
import com.zendesk.api2.model.internal.SearchResultWrapper;
import com.zendesk.api2.model.search.SearchResultType;
import com.zendesk.api2.model.search.filter.IncrementalFilter;
import com.zendesk.api2.model.enums.Status;
import com.zendesk.api2.model.internal.MergeTicketRequest;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.job.JobProgress;
import com.zendesk.api2.model.job.JobStatus;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.view.View;
import com.zendesk.api2.provider.impl.DefaultAuthenticationProvider;
import com.zendesk.api2.provider.impl.DefaultJobStatusProvider;
import com.zendesk.api2.provider.impl.DefaultOrganizationProvider;
import com.zendesk.api2.provider.impl.DefaultSuspendedTicketProvider;
import com.zendesk.api2.provider.impl.DefaultTicketProvider;
import com.zendesk.api2.provider.impl.DefaultViewsProvider;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.service.ZendeskException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.server.StandInServer;
import standin.server.State;

/** Jobs of the list and legacy ticket screens (views, suspended tickets, edits, macros, bulk edit, merge, user and organisation profiles) through the api2 providers the app uses. */
public class Api2JobsTest {

    private static StandInServer server;
    private static ZendeskClient client;
    private static String token;
    /**
     * Holds one "401" entry per authenticationFailure call; it is static, so any auth failure in
     * another test would break the exact count expected in
     * revokedTokenReportsAnAuthenticationFailure.
     */
    private static final List<String> failures = new ArrayList<>();

    @BeforeClass
    public static void signIn() throws Exception {
        server = StandInServer.start(0);
        client = new ZendeskClient.Builder().setBaseUrl(server.baseUrl()).setAuthenticationHandler(new AuthenticationHandler() {
            @Override public String fetchAuthenticationToken() { return token == null ? null : "Bearer " + token; }
            @Override public void authenticationFailure(ResponseBody errorBody) { failures.add("401"); }
            // Requests whose path contains /access/ are not checked, so a failed sign-in is meant
            // to leave failures unchanged.
            @Override public boolean checkRequestForAuthErrors(HttpUrl url) { return !url.encodedPath().contains("/access/"); }
        }).build();
        token = new DefaultAuthenticationProvider(client.getAdapter())
                .authenticateWithZendeskCredentials("test", State.ADMIN_EMAIL, State.ADMIN_PASSWORD, "test", "1")
                .execute().getAuthentication().getAccessToken();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * A linear scan of the compact views list by exact title; a missing title fails the test with
     * that title as the message.
     */
    private static View view(String title) throws Exception {
        for (View v : new DefaultViewsProvider(client.getAdapter()).getViewsCompact().execute()) if (title.equals(v.getTitle())) return v;
        throw new AssertionError(title);
    }

    /**
     * Copies the ids in list order, so the results of a bulk job can be matched back to tickets by
     * index.
     */
    private static long[] ids(List<Ticket> ts) {
        long[] ids = new long[ts.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = ts.get(i).getId();
        return ids;
    }

    /**
     * Every job must report WORKING when it is submitted; its final state is read later by
     * polling.
     */
    private static JobStatus started(ZendeskTask<JobStatus> task) throws Exception {
        JobStatus job = task.execute();
        assertEquals(JobProgress.WORKING, job.getStatus());
        return job;
    }

    @Test
    public void viewGroupsSortsPagesAndCounts() throws Exception {
        DefaultViewsProvider views = new DefaultViewsProvider(client.getAdapter());
        View v = view("All unsolved tickets");
        // One page of 100 is meant to hold the whole view, which is why its size is later compared
        // with the view count.
        PagedTicketsWrapper page = views.getGroupedTicketsForView(v.getId(), 1, 100, "priority", "desc").execute();
        List<Ticket> ts = page.getTickets();
        assertTrue(ts.size() > 2);
        for (int i = 1; i < ts.size(); i++) {
            // A missing priority counts as 0, the same as the enum's first constant; each ticket's
            // rank must not exceed the previous one.
            int a = ts.get(i - 1).getPriority() == null ? 0 : ts.get(i - 1).getPriority().ordinal(), b = ts.get(i).getPriority() == null ? 0 : ts.get(i).getPriority().ordinal();
            assertTrue(a >= b);
            // Among equal priorities the earlier ticket must not be older, so ties are ordered by
            // newest update first.
            if (a == b) assertFalse(ts.get(i - 1).getUpdatedAt().before(ts.get(i).getUpdatedAt()));
            // Solved and closed tickets must never appear in the unsolved view.
            assertFalse(ts.get(i).getStatus() == Status.SOLVED || ts.get(i).getStatus() == Status.CLOSED);
        }
        // The server's count for the view must equal the number of tickets on the single full
        // page.
        assertEquals(Long.valueOf(ts.size()), views.getViewCounts(String.valueOf(v.getId())).execute().get(0).getValue());
        PagedTicketsWrapper first = views.getGroupedTicketsForView(v.getId(), 1, 2, "priority", "desc").execute();
        PagedTicketsWrapper second = views.getGroupedTicketsForView(v.getId(), 2, 2, "priority", "desc").execute();
        assertTrue(first.hasNextPage());
        // With two per page, page 2 begins at the third ticket of the full list, index 2.
        assertEquals(ts.get(2).getId(), second.getTickets().get(0).getId());
    }

    @Test
    public void suspendedTicketsRecoverAndDelete() throws Exception {
        DefaultSuspendedTicketProvider provider = new DefaultSuspendedTicketProvider(client.getAdapter());
        List<SuspendedTicket> list = provider.getSuspendedTickets(1, 30, "created_at", "desc").execute().getData();
        // The seeded data holds exactly two suspended tickets, newest first; the first is
        // recovered and the second deleted.
        assertEquals(2, list.size());
        SuspendedTicket recovered = list.get(0), deleted = list.get(1);
        provider.recoverSuspendedTicket(recovered.getId()).execute();
        provider.deleteSuspendedTicket(deleted.getId()).execute();
        assertTrue(provider.getSuspendedTickets(1, 30, "created_at", "desc").execute().getData().isEmpty());
        // The request log's string form is searched for the single-ticket recover path carrying
        // the recovered id.
        assertTrue(server.requests().toString().contains("/suspended_tickets/" + recovered.getId() + "/recover"));
    }

    @Test
    public void bulkEditJobsArePolledTogetherWithPerTicketResults() throws Exception {
        DefaultTicketProvider tickets = new DefaultTicketProvider(client.getAdapter());
        List<Ticket> unassigned = new DefaultViewsProvider(client.getAdapter())
                .getGroupedTicketsForView(view("Unassigned tickets").getId(), 1, 10, "status", "asc").execute().getTickets();
        assertTrue(unassigned.size() >= 2);
        Ticket solve = new Ticket();
        solve.setStatus(Status.SOLVED);
        // Solving unassigned tickets is refused for each ticket, yet the job still starts as
        // WORKING; it fails only when polled.
        JobStatus failing = started(tickets.updateTickets(solve, ids(unassigned)));
        Ticket pending = new Ticket();
        pending.setStatus(Status.PENDING);
        pending.setSubject("Bulk subject");
        // The same tickets are sent a pending status and a subject, a change that is allowed.
        JobStatus passing = started(tickets.updateTickets(pending, ids(unassigned)));
        // The job-status service polls all submitted jobs at once and reads each ticket's result.
        List<JobStatus> polled = new DefaultJobStatusProvider(client.getAdapter()).getJobStatus(Arrays.asList(failing.getId(), passing.getId())).execute();
        assertEquals(JobProgress.FAILED, polled.get(0).getStatus());
        assertEquals(unassigned.get(0).getId().longValue(), polled.get(0).getResults().get(0).getId());
        assertFalse(polled.get(0).getResults().get(0).isSuccess());
        // The per-ticket error text must mention the assignee, naming the reason the solve was
        // refused.
        assertTrue(polled.get(0).getResults().get(0).getErrors().contains("Assignee"));
        assertEquals(JobProgress.COMPLETED, polled.get(1).getStatus());
        assertTrue(polled.get(1).getResults().get(0).isSuccess());
        // Every ticket ends pending with the bulk subject, which also shows that the failed job
        // left none of them solved.
        for (Ticket t : tickets.getTicketsById(ids(unassigned)).execute().getTickets()) {
            assertEquals(Status.PENDING, t.getStatus());
            assertEquals("Bulk subject", t.getSubject());
        }
    }

    @Test
    public void mergeClosesTheSourceTicket() throws Exception {
        DefaultTicketProvider tickets = new DefaultTicketProvider(client.getAdapter());
        List<Ticket> ts = new DefaultViewsProvider(client.getAdapter())
                .getGroupedTicketsForView(view("Urgent and high priority").getId(), 1, 10, "priority", "asc").execute().getTickets();
        // Sorted by priority ascending, the first ticket becomes the merge target and the second
        // the source.
        long target = ts.get(0).getId(), source = ts.get(1).getId();
        // The merge job must start WORKING and must read COMPLETED when polled by its id.
        JobStatus job = new DefaultJobStatusProvider(client.getAdapter()).getJobStatus(started(tickets.mergeTickets(target, new MergeTicketRequest(Arrays.asList(source), "Merged in", "Merged away"))).getId()).execute();
        assertEquals(JobProgress.COMPLETED, job.getStatus());
        assertEquals(Status.CLOSED, tickets.getTicketById(source).execute().getTicket().getStatus());
    }

    @Test
    public void organisationProfileCountsItsUsers() throws Exception {
        DefaultOrganizationProvider orgs = new DefaultOrganizationProvider(client.getAdapter());
        Organization acme = null;
        for (Organization o : orgs.getOrganizations().execute()) if ("Acme Logistics".equals(o.getName())) acme = o;
        assertNotNull(acme);
        // The related-info count and the length of the related-users page must agree at two users.
        assertEquals(2, orgs.getOrganizationRelatedInfo(acme.getId()).execute().getUserCount());
        assertEquals(2, orgs.getOrganizationRelatedUsers(acme.getId(), 10, 1).execute().getUsers().size());
    }

    @Test
    public void ticketUpdateSavesAndA422NamesTheFieldToFix() throws Exception {
        DefaultTicketProvider tickets = new DefaultTicketProvider(client.getAdapter());
        long id = new DefaultViewsProvider(client.getAdapter()).getGroupedTicketsForView(view("Unassigned tickets").getId(), 1, 10, "status", "asc")
                .execute().getTickets().get(0).getId();
        Ticket edit = new Ticket(id);
        edit.setPriority(Priority.URGENT);
        // The update response already carries the new priority.
        assertEquals(Priority.URGENT, tickets.updateTicket(edit).execute().getTicket().getPriority());
        Ticket solve = new Ticket(id);
        solve.setStatus(Status.SOLVED);
        try {
            // Solving a ticket picked from the unassigned view must be refused; reaching the next
            // line means it was accepted.
            tickets.updateTicket(solve).execute();
            throw new AssertionError("422 expected");
        } catch (ZendeskException e) {
            assertEquals(422, e.errorResponse().getStatus());
            // The 422 body is parsed with the app's own Gson builder, and its first base error
            // names a ticket field id, carried as a string.
            TicketSubmissionError error = GsonBuilder.build().fromJson(e.errorResponse().getResponseBody(), TicketSubmissionError.class);
            assertEquals("66", error.getDetails().getBase().get(0).getTicketFieldId());
        }
    }

    @Test
    public void replyAndInternalNoteJoinTheComments() throws Exception {
        DefaultTicketProvider tickets = new DefaultTicketProvider(client.getAdapter());
        long id = new DefaultViewsProvider(client.getAdapter()).getGroupedTicketsForView(view("All unsolved tickets").getId(), 1, 10, "status", "asc")
                .execute().getTickets().get(0).getId();
        // A public reply is sent first and a private note second, so they end up as the last two
        // comments in that order.
        for (boolean pub : new boolean[] {true, false}) {
            Ticket reply = new Ticket(id);
            reply.setComment(new Comment(pub ? "We are on it" : "Courier says Friday", "", new ArrayList<String>(), pub));
            tickets.updateTicket(reply).execute();
        }
        List<Comment> comments = tickets.getCommentsForTicket(id, 1).execute().getComments();
        // The last comment is the note and the one before it is the reply.
        Comment note = comments.get(comments.size() - 1), reply = comments.get(comments.size() - 2);
        assertEquals("We are on it", reply.getBody());
        assertTrue(reply.isPublic());
        assertEquals("Courier says Friday", note.getBody());
        assertFalse(note.isPublic());
    }

    @Test
    public void macroApplyPreviewsTheTicketWithItsComment() throws Exception {
        DefaultTicketProvider tickets = new DefaultTicketProvider(client.getAdapter());
        Ticket t = null;
        for (Ticket x : new DefaultViewsProvider(client.getAdapter()).getGroupedTicketsForView(view("All unsolved tickets").getId(), 1, 10, "status", "asc")
                .execute().getTickets()) if (t == null && x.getStatus() != Status.PENDING) t = x;
        Macro ask = null;
        for (Macro m : tickets.getMacros(1).execute().getData()) if ("Ask for the order number".equals(m.getTitle())) ask = m;
        // applyMacro returns a preview of the ticket and the comment that the macro would add.
        MacroResult result = tickets.applyMacro(t.getId(), ask.getId()).execute();
        assertEquals(Status.PENDING, result.getMacroTicket().getStatus());
        // The comment greets the requester by the first word of the name.
        String first = new DefaultUserProvider(client.getAdapter()).getUserById(t.getRequesterId()).execute().getName().split(" ")[0];
        assertEquals("Hi " + first + ", could you send us your order number?", result.getComment().getBody());
        // The stored ticket is still not pending, so applying the macro only produced a preview
        // and saved nothing.
        assertFalse(Status.PENDING == tickets.getTicketById(t.getId()).execute().getTicket().getStatus());
    }

    @Test
    public void userProfileListsRequestedTicketsAndSavesEdits() throws Exception {
        DefaultUserProvider users = new DefaultUserProvider(client.getAdapter());
        User carla = users.searchUser("carla@acme.example").execute().get(0);
        List<Ticket> requested = new DefaultTicketProvider(client.getAdapter()).getUserRequestedTickets(carla.getId(), 1, 10, "status", "asc").execute().getTickets();
        assertFalse(requested.isEmpty());
        // Every requested ticket must name Carla as its requester.
        for (Ticket t : requested) assertEquals(carla.getId(), t.getRequesterId());
        UserPatch patch = new UserPatch();
        patch.setNotes("Prefers phone calls");
        assertEquals("Prefers phone calls", users.updateUser(carla.getId(), patch).execute().getNotes());
        // The notes are read back in a separate request to show they were stored, not just echoed
        // in the update response.
        assertEquals("Prefers phone calls", users.getUserById(carla.getId()).execute().getNotes());
    }

    @Test
    public void searchFiltersByQuotedAssigneeAndFindsUsersOrNothing() throws Exception {
        DefaultSearchProvider search = new DefaultSearchProvider(client.getAdapter());
        // Ben's id is looked up by the agent email so that assignees can be compared by id below.
        long ben = new DefaultUserProvider(client.getAdapter()).searchUser(State.AGENT_EMAIL).execute().get(0).getId();
        IncrementalFilter filter = new IncrementalFilter();
        filter.assignees().add("Ben Agent");
        // Limits results to statuses before solved, checked below as neither solved nor closed.
        filter.beforeStatus().add("solved");
        SearchResultWrapper page = search.incrementalSearch(10, 1, SearchResultType.TICKET, "", filter).execute().getData().get(0);
        assertFalse(page.getResults().isEmpty());
        for (int i = 0; i < page.getResults().size(); i++) {
            Ticket t = (Ticket) page.getResults().get(i).getResult();
            assertEquals(Long.valueOf(ben), t.getAssigneeId());
            assertFalse(t.getStatus() == Status.SOLVED || t.getStatus() == Status.CLOSED);
        }
        // A user search by the name text "carla" must return Carla's email first.
        SearchResultWrapper users = search.incrementalSearch(10, 1, SearchResultType.USER, "carla", new IncrementalFilter()).execute().getData().get(0);
        assertEquals("carla@acme.example", ((User) users.getResults().get(0).getResult()).getEmail());
        // A query that matches nothing must give an empty result list rather than an error.
        assertTrue(search.incrementalSearch(10, 1, SearchResultType.TICKET, "nothingmatchesthis", new IncrementalFilter()).execute().getData().get(0).getResults().isEmpty());
    }

    @Test
    public void revokedTokenReportsAnAuthenticationFailure() throws Exception {
        // The real token is restored in finally, so later tests can still authenticate.
        String kept = token;
        token = "revoked";
        try {
            new DefaultTicketProvider(client.getAdapter()).getTicketFields().execute();
            throw new AssertionError("401 expected");
        } catch (ZendeskException e) {
            assertEquals(401, e.errorResponse().getStatus());
        } finally {
            token = kept;
        }
        // Exactly one failure: the revoked token's 401 was reported once through
        // authenticationFailure.
        assertEquals(1, failures.size());
        try {
            // Signing in with a wrong password is expected to throw, which is ignored here.
            new DefaultAuthenticationProvider(client.getAdapter()).authenticateWithZendeskCredentials("test", State.ADMIN_EMAIL, "wrong", "test", "1").execute();
        } catch (Exception ignored) {
        }
        // The failed sign-in must not add to failures, so the count stays at one.
        assertEquals(1, failures.size());
    }
}
