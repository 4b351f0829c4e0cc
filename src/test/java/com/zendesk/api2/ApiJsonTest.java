/*
 * Checks that the project's Gson setup turns the API's JSON into model objects where plain field
 * mapping would not be enough. Each test parses a literal JSON string with one shared Gson and
 * reads the result through the model getters. It covers audit events picked by their type, macro
 * action values of any shape, ticket enums and nested objects, search facets in list or object
 * form, and numeric ids read as strings.
 */
package com.zendesk.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zendesk.api2.json.GsonBuilder;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.audits.types.TicketChangeAuditEvent;
import com.zendesk.api2.model.internal.MacroListResponse;
import com.zendesk.api2.model.internal.SearchResultWrapper;
import com.zendesk.api2.model.internal.TicketAuditWrapper;
import com.zendesk.api2.model.search.SearchResultType;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.ticket.TicketSubmissionError;
import com.zendesk.api2.model.user.UserField;
import com.zendesk.api2.model.user.UserFieldType;

import org.junit.Test;

/** The API's JSON forms that need the Gson deserializers of api2/json. */
public class ApiJsonTest {

    /**
     * Built by the GsonBuilder of the api2 json package, not by Gson's own builder, so the custom
     * deserializers are registered.
     */
    private final Gson gson = GsonBuilder.build();

    @Test
    public void auditEventsTakeTheClassOfTheirType() {
        TicketAuditWrapper w = gson.fromJson("{\"audits\":[{\"events\":[{\"type\":\"Change\",\"field_name\":\"tags\",\"value\":[\"a\",\"b\"],"
                + "\"previous_value\":[\"a\"]},{\"type\":\"ChatEndedEvent\"},{\"type\":\"Unknown\"}]}],\"next_page\":null,\"count\":1}", TicketAuditWrapper.class);
        // Three events go in but only two come out, so the event of unknown type is dropped rather
        // than kept as a generic event.
        assertEquals(2, w.getAudits().get(0).getEvents().size());
        // The "Change" type yields a TicketChangeAuditEvent, so the cast holds and its list-valued
        // value keeps both tags.
        TicketChangeAuditEvent change = (TicketChangeAuditEvent) w.getAudits().get(0).getEvents().get(0);
        assertEquals("tags", change.getFieldName());
        assertEquals(2, change.getValue().size());
        assertEquals(AuditEventType.CHAT_ENDED, w.getAudits().get(0).getEvents().get(1).getType());
    }

    @Test
    public void macroActionValuesAreListsWhateverTheirForm() {
        MacroListResponse r = gson.fromJson("{\"macros\":[{\"id\":1,\"title\":\"A::B\",\"actions\":[{\"field\":\"status\",\"value\":\"solved\"},"
                + "{\"field\":\"comment_value\",\"value\":[\"channel:all\",\"Hi\"]},{\"field\":\"group_id\",\"value\":5}]}],\"count\":1,\"next_page\":\"x\"}",
                MacroListResponse.class);
        // A single string value becomes a one-element list, so index 0 is "solved".
        assertEquals("solved", r.getMacros().get(0).getActions().get(0).getValues().get(0));
        assertEquals("Hi", r.getMacros().get(0).getActions().get(1).getValues().get(1));
        // A numeric value is turned into its text, so 5 reads back as "5".
        assertEquals("5", r.getMacros().get(0).getActions().get(2).getValues().get(0));
        // next_page is "x", which is not null, so there is a next page.
        assertTrue(r.hasNextPage());
    }

    @Test
    public void ticketReadsSlasViaAndEnums() {
        Ticket t = gson.fromJson("{\"id\":7,\"status\":\"open\",\"priority\":\"high\",\"type\":\"incident\",\"problem_id\":3,"
                + "\"via\":{\"channel\":\"email\",\"source\":{\"from\":{\"address\":\"a@b.c\"},\"to\":{},\"rel\":null}},"
                + "\"slas\":{\"policy_metrics\":[{\"metric\":\"first_reply_time\",\"minutes\":30}]},\"incident_count\":2}", Ticket.class);
        assertEquals("open", t.getStatus().getApiValue());
        // The problem id comes back wrapped, and its value is the 3 from the JSON.
        assertEquals(Long.valueOf(3), t.getProblemId().getValue());
        assertEquals("a@b.c", t.getVia().getSource().getFrom().getAddress());
        assertEquals(Long.valueOf(30), t.getSlas().getPolicyMetrics().get(0).getMinutes());
        assertEquals(2, t.getIncidentCount());
        // Writing the ticket back keeps only the channel of via, so source does not go out again.
        assertEquals("{\"channel\":\"email\"}", gson.toJsonTree(t).getAsJsonObject().get("via").toString());
    }

    @Test
    public void searchResultsAndFacetsInBothForms() {
        SearchResultWrapper w = gson.fromJson("{\"results\":[{\"result_type\":\"user\",\"id\":4,\"name\":\"Eve\"}],\"organizations\":[],"
                + "\"facets\":{\"type\":[{\"name\":\"user\",\"count\":1}]},\"count\":1}", SearchResultWrapper.class);
        assertEquals(SearchResultType.USER, w.getResults().get(0).getType());
        assertEquals(Long.valueOf(1), w.getFacets().getType().getUser());
        // The list form names only "user", so the ticket count stays null rather than 0.
        assertNull(w.getFacets().getType().getTicket());
        // The same facets also parse from the object form, where the ticket count is given
        // directly as 9.
        assertEquals(Long.valueOf(9), gson.fromJson("{\"type\":{\"ticket\":9}}", com.zendesk.api2.model.search.Facets.class).getType().getTicket());
    }

    @Test
    public void fieldErrorsAndUserFieldTypes() {
        TicketSubmissionError e = gson.fromJson("{\"error\":\"RecordInvalid\",\"details\":{\"base\":[{\"description\":\"x\",\"error\":\"Required\","
                + "\"ticket_field_id\":360}]}}", TicketSubmissionError.class);
        // The numeric ticket_field_id 360 is read as the string "360".
        assertEquals("360", e.getDetails().getBase().get(0).getTicketFieldId());
        // The API's "textarea" maps to TEXT_AREA.
        assertEquals(UserFieldType.TEXT_AREA, gson.fromJson("{\"type\":\"textarea\"}", UserField.class).getType());
    }
}
