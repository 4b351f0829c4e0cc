/*
 * Checks the REST client against a StandInServer started once for the class and shared by all
 * tests. The class-level client's handler reads the static token field, which is null until
 * sign-in in the setup method stores the access token, so the sign-in request goes without a
 * header and later requests carry "Bearer" plus that token. The tests read the current user, views
 * with tickets, groups, macros, ticket fields and audits, check that a request interceptor set on
 * the builder runs, and run a filtered search.
 */
package com.zendesk.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zendesk.api2.model.internal.SearchResultWrapper;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.api2.model.search.SearchResultType;
import com.zendesk.api2.model.search.filter.IncrementalFilter;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.view.View;
import com.zendesk.api2.provider.impl.DefaultAccountProvider;
import com.zendesk.api2.provider.impl.DefaultAuthenticationProvider;
import com.zendesk.api2.provider.impl.DefaultSearchProvider;
import com.zendesk.api2.provider.impl.DefaultTicketProvider;
import com.zendesk.api2.provider.impl.DefaultUserProvider;
import com.zendesk.api2.provider.impl.DefaultViewsProvider;
import com.zendesk.api2.shared.RequestInterceptor;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.server.State;
import standin.server.StandInServer;

/** The REST client (api2) signs in to the stand-in help-desk server and reads what the home screen needs. */
public class Api2ClientTest {

    private static StandInServer server;
    private static ZendeskClient client;
    private static String token;

    @BeforeClass
    public static void signIn() throws Exception {
        // Port 0 lets the server take a free port; baseUrl then carries the port it got.
        server = StandInServer.start(0);
        client = new ZendeskClient.Builder().setBaseUrl(server.baseUrl()).setAuthenticationHandler(new AuthenticationHandler() {
            // Called per request, so it picks up the token once sign-in has set it.
            @Override public String fetchAuthenticationToken() { return token == null ? null : "Bearer " + token; }
            @Override public void authenticationFailure(ResponseBody errorBody) { }
            // Returning false skips auth-error checks; failures are ignored.
            @Override public boolean checkRequestForAuthErrors(HttpUrl url) { return false; }
        }).build();
        // Stored into the static field the handler reads, so every later request of the shared
        // client is authenticated.
        token = new DefaultAuthenticationProvider(client.getAdapter())
                .authenticateWithZendeskCredentials("test", State.ADMIN_EMAIL, State.ADMIN_PASSWORD, "test", "1")
                .execute().getAuthentication().getAccessToken();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void currentUserCarriesSideloads() throws Exception {
        assertNotNull(token);
        User me = new DefaultAccountProvider(client.getAdapter()).getCurrentUser().execute();
        assertEquals(State.ADMIN_EMAIL, me.getEmail());
        assertFalse(me.getIdentities().isEmpty());
    }

    @Test
    public void viewsGroupsMacrosAndFieldsLoad() throws Exception {
        DefaultViewsProvider views = new DefaultViewsProvider(client.getAdapter());
        List<View> all = views.getViewsCompact().execute();
        assertFalse(all.isEmpty());
        // Page 1, ten tickets, grouped by status in ascending order, from the first view returned.
        List<Ticket> tickets = views.getGroupedTicketsForView(all.get(0).getId(), 1, 10, "status", "asc").execute().getTickets();
        assertNotNull(tickets.get(0).getStatus());
        assertFalse(new DefaultUserProvider(client.getAdapter()).getGroups().execute().get(0).getAgents().isEmpty());
        DefaultTicketProvider ticketProvider = new DefaultTicketProvider(client.getAdapter());
        Macro macro = ticketProvider.getMacros(1).execute().getData().get(0);
        assertFalse(macro.getActions().get(0).getValues().isEmpty());
        assertFalse(ticketProvider.getTicketFields().execute().getTicketFields().isEmpty());
        // Audits are read for the first ticket of that view.
        assertFalse(ticketProvider.getAuditsForTicket(tickets.get(0).getId(), 1).execute().getAudits().get(0).getEvents().isEmpty());
    }

    @Test
    public void requestInterceptorSetOnTheBuilderRuns() throws Exception {
        // A second client on the same server, with the interceptor and the app-wide authentication
        // handler instead of the test handler.
        ZendeskClient own = new ZendeskClient.Builder().setBaseUrl(server.baseUrl()).setRequestInterceptor(RequestInterceptor.getInstance())
                .setAuthenticationHandler(AuthenticationManager.INSTANCE.getAuthenticationHandler()).build();
        new DefaultAccountProvider(own.getAdapter()).getCurrentUser().execute();
        // The request log is shared by all tests, so the last entry is taken as the request just
        // made.
        List<String> requests = server.requests();
        // The interceptor puts the locale on every request.
        assertTrue(requests.get(requests.size() - 1).contains("locale="));
    }

    @Test
    public void filteredSearchFindsOpenTickets() throws Exception {
        IncrementalFilter filter = new IncrementalFilter();
        filter.status().add("open");
        // Results sorted by update time, newest first.
        filter.sortOrderFilter().orderByUpdate().descending();
        SearchResultWrapper page = new DefaultSearchProvider(client.getAdapter())
                .incrementalSearch(10, 1, SearchResultType.TICKET, "", filter).execute().getData().get(0);
        assertFalse(page.getResults().isEmpty());
        for (int i = 0; i < page.getResults().size(); i++) {
            // Each result is cast to Ticket, so a result of any other type fails the test.
            assertEquals("open", ((Ticket) page.getResults().get(i).getResult()).getStatus().getApiValue());
        }
        // The type facet must count at least one ticket.
        assertTrue(page.getFacets().getType().getTicket() > 0);
    }
}
