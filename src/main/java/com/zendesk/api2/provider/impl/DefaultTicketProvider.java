/*
 * Exposes ticket, macro and brand operations as authenticated remote calls, each returning a
 * ZendeskTask. The constructor builds three service proxies from the ApiAdapter, and every method
 * reuses them. Simple calls return the service's own task, so the caller gets the raw wrapper type
 * and the token is read when the method is called. The other calls wrap a Task that runs the
 * service call with the caller's CancellationSignal and returns one field of the response, such as
 * a list, a macro result or a job status. In those, the token is read only when the task runs.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.api2.model.internal.BrandsWrapper;
import com.zendesk.api2.model.internal.CustomTicketStatusesWrapper;
import com.zendesk.api2.model.internal.JobStatusWrapper;
import com.zendesk.api2.model.internal.MacroListResponse;
import com.zendesk.api2.model.internal.MacroResultResponse;
import com.zendesk.api2.model.internal.MergeTicketRequest;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.internal.SearchModel;
import com.zendesk.api2.model.internal.TagsWrapper;
import com.zendesk.api2.model.internal.TicketAuditWrapper;
import com.zendesk.api2.model.internal.TicketCommentsWrapper;
import com.zendesk.api2.model.internal.TicketFieldWrapper;
import com.zendesk.api2.model.internal.TicketFormWrapper;
import com.zendesk.api2.model.internal.TicketRequest;
import com.zendesk.api2.model.internal.TicketWrapper;
import com.zendesk.api2.model.internal.TicketsWrapper;
import com.zendesk.api2.model.job.JobStatus;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.api2.model.macros.MacroResult;
import com.zendesk.api2.model.ticket.CustomTicketStatus;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.service.api.ApiBrandService;
import com.zendesk.api2.service.api.ApiMacroService;
import com.zendesk.api2.service.api.ApiTicketService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.api2.util.Sideloads;
import com.zendesk.util.StringUtils;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Implements TicketProvider on top of the BaseProvider token lookup, adding only the request and
 * include shaping around each service call.
 */
public class DefaultTicketProvider extends BaseProvider implements TicketProvider {

    /**
     * The three proxies are shared by every method and never replaced after construction.
     */
    private final ApiTicketService ticketService;
    private final ApiMacroService macroService;
    private final ApiBrandService brandService;


    /**
     * The adapter itself is not kept; only the proxies it creates for ticket, macro and brand
     * calls are stored.
     */
    public DefaultTicketProvider(ApiAdapter apiAdapter) {
        this.ticketService = apiAdapter.create(ApiTicketService.class);
        this.macroService = apiAdapter.create(ApiMacroService.class);
        this.brandService = apiAdapter.create(ApiBrandService.class);
    }

    /**
     * The ticket goes inside a TicketRequest body. Unlike getTicketById and updateTicket, no
     * sideload include is sent, so the response wrapper carries only what the service returns by
     * default.
     */
    @Override
    public ZendeskTask<TicketWrapper> createTicket(Ticket ticket) {
        TicketRequest request = new TicketRequest(ticket);
        return ticketService.createTicket(getAuthenticationToken(),
                request);
    }

    /**
     * Asks for the TICKET_DETAIL_INCLUDE sideloads, the same set updateTicket requests, so both
     * return comparably populated wrappers.
     */
    @Override
    public ZendeskTask<TicketWrapper> getTicketById(long ticketId) {
        return ticketService.getTicket(getAuthenticationToken(), ticketId,
                Sideloads.TICKET_DETAIL_INCLUDE);
    }


    /**
     * The task carries no value; success or failure of the call is the whole answer.
     */
    @Override
    public ZendeskTask<Void> checkAccessToTicket(long ticketId) {
        return ticketService.checkAccessToTicket(getAuthenticationToken(), ticketId);
    }

    @Override
    public ZendeskTask<TicketWrapper> markTicketAsSpam(final long ticketId) {
        return ticketService.markTicketAsSpam(getAuthenticationToken(), ticketId);
    }

    @Override
    public ZendeskTask<TicketWrapper> deleteTicket(long ticketId) {
        return ticketService.deleteTicket(getAuthenticationToken(), ticketId);
    }

    /**
     * The target id is read from the ticket itself, so the ticket must carry its id. A null ticket
     * fails here, when the method is called, not inside the returned task.
     */
    @Override
    public ZendeskTask<TicketWrapper> updateTicket(final Ticket ticket) {
        TicketRequest request = new TicketRequest(ticket);

        return ticketService.updateTicket(getAuthenticationToken(), ticket.getId(),
                Sideloads.TICKET_DETAIL_INCLUDE, request);
    }

    /**
     * The tag name travels in a SearchModel body rather than as a separate argument.
     */
    @Override
    public ZendeskTask<TagsWrapper> searchTags(final String name) {
        SearchModel model = new SearchModel();
        model.setName(name);

        return ticketService.searchTags(getAuthenticationToken(), model);
    }

    @Override
    public ZendeskTask<TicketFieldWrapper> getTicketFields() {
        return ticketService.getTicketFields(getAuthenticationToken());
    }

    @Override
    public ZendeskTask<TicketFormWrapper> getTicketForms() {
        return ticketService.getTicketForms(getAuthenticationToken());
    }

    /**
     * Sideloads users, groups and organizations as one CSV string. getAuditsForTicketByType builds
     * the same string.
     */
    @Override
    public ZendeskTask<TicketAuditWrapper> getAuditsForTicket(long ticketId, int page) {
        String include = StringUtils.toCsvString(new String[]{"users", "groups", "organizations"});
        return ticketService.getAuditsForTicket(getAuthenticationToken(), ticketId, page, include);

    }

    /**
     * Runs the list call inside a Task and rebuilds the page as PagedData.
     */
    @Override
    public ZendeskTask<PagedData<Macro>> getMacros(final int page) {
        return ZendeskTask.from(new Task<PagedData<Macro>>() {
            @Override
            public PagedData<Macro> call(@Nonnull CancellationSignal signal) throws Exception {
                MacroListResponse listResponse = macroService.getMacroList(getAuthenticationToken(), page).execute(signal);
                // The page number comes from the caller's argument, not from the response. The
                // total count and the next and previous flags come from the response.
                return new PagedData<>(
                        listResponse.getMacros(),
                        page,
                        listResponse.getCount(),
                        listResponse.hasNextPage(),
                        listResponse.hasPreviousPage()
                );
            }
        });
    }

    /**
     * Applies the macro in the context of an existing ticket and returns only the MacroResult from
     * the response.
     */
    @Override
    public ZendeskTask<MacroResult> applyMacro(final long ticketId, final long macroId) {
        return ZendeskTask.from(new Task<MacroResult>() {
            @Override
            public MacroResult call(@Nonnull CancellationSignal signal) throws Exception {
                final MacroResultResponse response = macroService.applyMacro(getAuthenticationToken(), ticketId, macroId).execute(signal);

                return response.getResult();
            }
        });
    }

    /**
     * Same as the two-argument form but with no ticket id, so the macro is applied without a
     * target ticket.
     */
    @Override
    public ZendeskTask<MacroResult> applyMacro(final long macroId) {
        return ZendeskTask.from(new Task<MacroResult>() {
            @Override
            public MacroResult call(@Nonnull CancellationSignal signal) throws Exception {
                final MacroResultResponse response = macroService.applyMacro(getAuthenticationToken(), macroId).execute(signal);

                return response.getResult();
            }
        });
    }

    /**
     * Requests brands with "ticket_forms" sideloaded and returns only the brand list, dropping the
     * wrapper.
     */
    @Override
    public ZendeskTask<List<Brand>> getBrands() {
        return ZendeskTask.from(new Task<List<Brand>>() {
            @Override
            public List<Brand> call(@Nonnull CancellationSignal signal) throws Exception {
                final BrandsWrapper response = brandService.getBrands(getAuthenticationToken(), "ticket_forms")
                        .execute(signal);

                return response.getBrands();
            }
        });
    }

    /**
     * Uses TICKET_LIST_INCLUDE, the lighter list sideloads, rather than the detail set.
     */
    @Override
    public ZendeskTask<PagedTicketsWrapper> getIncidentsForProblemTicket(final long problemTicketId) {
        return ticketService.getIncidentsForProblemTicket(getAuthenticationToken(), problemTicketId, Sideloads.TICKET_LIST_INCLUDE);
    }

    /**
     * Bulk spam marking returns a JobStatus rather than tickets. The work is queued, and the
     * status describes that job.
     */
    @Override
    public ZendeskTask<JobStatus> markTicketsAsSpam(final long... ids) {
        return ZendeskTask.from(new Task<JobStatus>() {

            @Override
            public JobStatus call(@Nonnull CancellationSignal signal) throws Exception {
                // The varargs array is captured by reference and joined only when the task runs.
                // Changes a caller makes to the array before then are what gets sent.
                String csvIds = StringUtils.toCsvString(ids);
                final JobStatusWrapper jobStatusWrapper = ticketService.markTicketsAsSpam(getAuthenticationToken(), csvIds)
                        .execute(signal);
                return jobStatusWrapper.getJobStatus();
            }
        });
    }

    /**
     * Same job-status pattern as markTicketsAsSpam, with the ids joined when the task runs.
     */
    @Override
    public ZendeskTask<JobStatus> deleteTickets(final long... ids) {
        return ZendeskTask.from(new Task<JobStatus>() {

            @Override
            public JobStatus call(@Nonnull CancellationSignal signal) throws Exception {
                String csvIds = StringUtils.toCsvString(ids);
                final JobStatusWrapper jobStatusWrapper = ticketService.deleteTickets(getAuthenticationToken(), csvIds)
                        .execute(signal);
                return jobStatusWrapper.getJobStatus();
            }
        });
    }


    /**
     * One ticket body is applied to every listed id. For ids {1, 2, 3}, a single request with the
     * same TicketRequest goes out with the id string "1,2,3".
     */
    @Override
    public ZendeskTask<JobStatus> updateTickets(final Ticket ticket, final long... ids) {
        return ZendeskTask.from(new Task<JobStatus>() {

            @Override
            public JobStatus call(@Nonnull CancellationSignal signal) throws Exception {
                // The request and id string are built inside call, so the ticket's state at
                // execution time is what is sent.
                TicketRequest request = new TicketRequest(ticket);
                String csvIds = StringUtils.toCsvString(ids);
                final JobStatusWrapper jobStatusWrapper = ticketService.updateTickets(getAuthenticationToken(), csvIds, request)
                        .execute(signal);
                return jobStatusWrapper.getJobStatus();
            }
        });
    }

    /**
     * The merge request is forwarded unchanged. Only the target id is added, and the resulting job
     * status is unwrapped.
     */
    @Override
    public ZendeskTask<JobStatus> mergeTickets(final long targetTicketId, final MergeTicketRequest mergeRequest) {
        return ZendeskTask.from(new Task<JobStatus>() {

            @Override
            public JobStatus call(@Nonnull CancellationSignal signal) throws Exception {
                final JobStatusWrapper jobStatusWrapper = ticketService.mergeTickets(getAuthenticationToken(), targetTicketId, mergeRequest)
                        .execute(signal);
                return jobStatusWrapper.getJobStatus();
            }
        });
    }

    /**
     * Comments are fetched by page with no sideloads, unlike the audit calls.
     */
    @Override
    public ZendeskTask<TicketCommentsWrapper> getCommentsForTicket(long ticketId, int page) {
        return ticketService.getCommentsForTicket(getAuthenticationToken(), ticketId, page);
    }

    /**
     * Both the type filter and the include list are sent as CSV strings. For example, {"Change",
     * "Comment"} becomes "Change,Comment".
     */
    @Override
    public ZendeskTask<TicketAuditWrapper> getAuditsForTicketByType(long ticketId,
                                                        int page,
                                                        String[] typesToRetrieve) {
        String include = StringUtils.toCsvString(new String[]{"users", "groups", "organizations"});
        String types = StringUtils.toCsvString(typesToRetrieve);
        return ticketService.getAuditsForTicketByType(getAuthenticationToken(), ticketId, page, types, include);
    }

    /**
     * Unlike the bulk job calls, the ids are joined immediately on the calling thread and the
     * service task is returned directly.
     */
    @Override
    public ZendeskTask<TicketsWrapper> getTicketsById(long[] ticketIds) {
        String idsString = StringUtils.toCsvString(ticketIds);
        return ticketService.getTicketsById(getAuthenticationToken(), idsString, Sideloads.TICKET_DETAIL_INCLUDE);
    }

    @Override
    public ZendeskTask<PagedTicketsWrapper> getUserRequestedTickets(long userId, int page, int resultsPerPage, String sortBy, String sortOrder) {
        // A page size of 0 is replaced by 15. A call with (userId, 1, 0, ...) therefore requests
        // 15 tickets. Negative sizes are passed through unchanged.
        if (resultsPerPage == 0) {
            resultsPerPage = 15;
        }
        return ticketService.getUserRequestedTickets(getAuthenticationToken(), userId,
                Sideloads.TICKET_LIST_INCLUDE, page, resultsPerPage, sortBy, sortOrder);
    }

    @Override
    public ZendeskTask<PagedTicketsWrapper> getUserAssignedTickets(long userId, int page, int resultsPerPage, String sortBy, String sortOrder) {
        // Same default of 15 for a page size of 0 as in getUserRequestedTickets.
        if (resultsPerPage == 0) {
            resultsPerPage = 15;
        }
        return ticketService.getUserAssignedTickets(getAuthenticationToken(), userId,
                Sideloads.TICKET_LIST_INCLUDE, page, resultsPerPage, sortBy, sortOrder);
    }

    @Override
    public ZendeskTask<PagedTicketsWrapper> getUserCcdTickets(long userId, int page, int resultsPerPage, String sortBy, String sortOrder) {
        // Same default of 15 for a page size of 0 as the other user ticket lists.
        if (resultsPerPage == 0) {
            resultsPerPage = 15;
        }
        return ticketService.getUserCcdTickets(getAuthenticationToken(), userId,
                Sideloads.TICKET_LIST_INCLUDE, page, resultsPerPage, sortBy, sortOrder);
    }

    @Override
    public ZendeskTask<PagedTicketsWrapper> getUserFollowedTickets(long userId, int page, int resultsPerPage, String sortBy, String sortOrder) {
        // Same default of 15 for a page size of 0 as the other user ticket lists.
        if (resultsPerPage == 0) {
            resultsPerPage = 15;
        }
        return ticketService.getUserFollowedTickets(getAuthenticationToken(), userId,
                Sideloads.TICKET_LIST_INCLUDE, page, resultsPerPage, sortBy, sortOrder);
    }

    /**
     * Unlike the user ticket lists, no default is applied here, so a page size of 0 is sent as 0.
     */
    @Override
    public ZendeskTask<PagedTicketsWrapper> getProblemTickets(int page, int resultsPerPage) {
        return ticketService.getProblemTickets(getAuthenticationToken(),
                Sideloads.TICKET_LIST_INCLUDE, page, resultsPerPage);
    }

    @Override
    public ZendeskTask<List<CustomTicketStatus>> getCustomTicketStatuses() {
        // Lambda form of the Task pattern. The token is read and the status list is unwrapped when
        // the task runs.
        return ZendeskTask.from(signal -> ticketService.getCustomTicketStatuses(getAuthenticationToken()).execute(signal).getCustomTicketStatuses());
    }
}
