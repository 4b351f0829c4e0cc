/*
 * Declares the ticket operations, each returned as a ZendeskTask. Single-ticket calls take a long
 * id and mostly yield a TicketWrapper. The bulk calls take varargs ids and yield a JobStatus,
 * which JobStatusProvider can fetch again later. The user-scoped listings take page, then
 * resultsPerPage, then the sortBy and sortOrder strings.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.api2.model.internal.MergeTicketRequest;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.internal.TagsWrapper;
import com.zendesk.api2.model.internal.TicketAuditWrapper;
import com.zendesk.api2.model.internal.TicketCommentsWrapper;
import com.zendesk.api2.model.internal.TicketFieldWrapper;
import com.zendesk.api2.model.internal.TicketFormWrapper;
import com.zendesk.api2.model.internal.TicketWrapper;
import com.zendesk.api2.model.internal.TicketsWrapper;
import com.zendesk.api2.model.job.JobStatus;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.api2.model.macros.MacroResult;
import com.zendesk.api2.model.ticket.CustomTicketStatus;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.task.ZendeskTask;
import java.util.List;

public interface TicketProvider {

    ZendeskTask<TicketWrapper> createTicket(Ticket ticket);

    ZendeskTask<TicketWrapper> getTicketById(long ticketId);

    /**
     * Yields no body: a caller learns about access only from whether the task succeeds or fails.
     */
    ZendeskTask<Void> checkAccessToTicket(long ticketId);

    ZendeskTask<TicketWrapper> markTicketAsSpam(long ticketId);

    ZendeskTask<TicketWrapper> deleteTicket(long ticketId);

    ZendeskTask<TicketWrapper> updateTicket(Ticket ticket);

    ZendeskTask<TagsWrapper> searchTags(String name);

    ZendeskTask<TicketFieldWrapper> getTicketFields();

    ZendeskTask<TicketFormWrapper> getTicketForms();

    ZendeskTask<TicketAuditWrapper> getAuditsForTicket(long ticketId, int page);

    ZendeskTask<PagedData<Macro>> getMacros(int page);

    ZendeskTask<MacroResult> applyMacro(long ticketId, long macroId);

    /**
     * This overload takes only the macro id, with no ticket id.
     */
    ZendeskTask<MacroResult> applyMacro(long macroId);

    ZendeskTask<List<Brand>> getBrands();

    /**
     * Lists the incidents linked to one problem ticket, the count that Ticket.getIncidentCount
     * reports.
     */
    ZendeskTask<PagedTicketsWrapper> getIncidentsForProblemTicket(long problemTicketId);

    /**
     * With varargs, a call with no ids passes an empty array rather than null.
     */
    ZendeskTask<JobStatus> markTicketsAsSpam(long... ids);

    ZendeskTask<JobStatus> deleteTickets(long... ids);

    /**
     * One Ticket goes with many ids, in one call yielding a single JobStatus.
     */
    ZendeskTask<JobStatus> updateTickets(Ticket ticket, long... ids);

    ZendeskTask<JobStatus> mergeTickets(long targetTicketId, MergeTicketRequest mergeRequest);

    ZendeskTask<TicketCommentsWrapper> getCommentsForTicket(long ticketId, int page);

    /**
     * The audit types are passed as varargs strings, after the page.
     */
    ZendeskTask<TicketAuditWrapper> getAuditsForTicketByType(long ticketId, int page, String... typesToRetrieve);

    /**
     * Takes a long array rather than varargs, unlike the bulk spam and delete calls.
     */
    ZendeskTask<TicketsWrapper> getTicketsById(long[] ticketIds);

    /**
     * All four user-ticket lists share this argument order: user id, page, results per page,
     * sortBy, sortOrder.
     */
    ZendeskTask<PagedTicketsWrapper> getUserRequestedTickets(long userId, int page, int resultsPerPage, String sortBy, String sortOrder);

    ZendeskTask<PagedTicketsWrapper> getUserAssignedTickets(long userId, int page, int resultsPerPage, String sortBy, String sortOrder);

    ZendeskTask<PagedTicketsWrapper> getUserCcdTickets(long userId, int page, int resultsPerPage, String sortBy, String sortOrder);

    ZendeskTask<PagedTicketsWrapper> getUserFollowedTickets(long userId, int page, int resultsPerPage, String sortBy, String sortOrder);

    ZendeskTask<PagedTicketsWrapper> getProblemTickets(int page, int resultsPerPage);

    ZendeskTask<List<CustomTicketStatus>> getCustomTicketStatuses();
}
