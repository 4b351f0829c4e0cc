/*
 * Manages suspended tickets through a service proxy: paged listing with sorting, fetching one
 * ticket, recovering one, and deleting or recovering many at once. Listing, fetching and single
 * recovery wrap the service call in an anonymous Task that reads the authentication token when it
 * runs. The delete and bulk methods return the service's own task, so they read the token when
 * called.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.internal.SuspendedTicketWrapper;
import com.zendesk.api2.model.internal.SuspendedTicketsWrapper;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.api2.service.api.ApiSuspendedTicketService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.util.StringUtils;

import javax.annotation.Nonnull;

import retrofit2.Response;

public class DefaultSuspendedTicketProvider extends BaseProvider implements SuspendedTicketProvider {

    /**
     * Proxy created from the adapter in the constructor and shared by every method.
     */
    private ApiSuspendedTicketService suspendedTicketService;

    public DefaultSuspendedTicketProvider(ApiAdapter adapter) {
        suspendedTicketService = adapter.create(ApiSuspendedTicketService.class);
    }

    @Override
    public ZendeskTask<PagedData<SuspendedTicket>> getSuspendedTickets(final int page,
                                                                       final int perPage,
                                                                       final String sortBy,
                                                                       final String sortOrder) {
        return ZendeskTask.from(new Task<PagedData<SuspendedTicket>>() {
            @Override
            public PagedData<SuspendedTicket> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                // Here page comes before perPage, the reverse of the organization paging order.
                // sortBy and sortOrder are passed through exactly as given.
                SuspendedTicketsWrapper suspendedTicketsWrapper = suspendedTicketService.getSuspendedTickets(getAuthenticationToken(), page, perPage, sortBy, sortOrder)
                                                            .execute(cancellationSignal);
                // The result keeps the requested page along with the wrapper's total count and
                // navigation flags.
                return new PagedData<>(
                 suspendedTicketsWrapper.getSuspendedTickets(),
                 page,
                 suspendedTicketsWrapper.getCount(),
                 suspendedTicketsWrapper.hasNextPage(),
                 suspendedTicketsWrapper.hasPreviousPage());
            }
        });
    }

    @Override
    public ZendeskTask<SuspendedTicket> getSuspendedTicket(final long suspendedTicketId) {
        return ZendeskTask.from(new Task<SuspendedTicket>() {
            @Override
            public SuspendedTicket call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                SuspendedTicketWrapper suspendedTicketWrapper =
                 suspendedTicketService.getSuspendedTicket(getAuthenticationToken(), suspendedTicketId).execute(cancellationSignal);
                // Returns the ticket unwrapped from the single-ticket wrapper.
                return suspendedTicketWrapper.getSuspendedTicket();
            }
        });
    }

    @Override
    public ZendeskTask<SuspendedTicket> recoverSuspendedTicket(final long suspendedTicketId) {
        return ZendeskTask.from(new Task<SuspendedTicket>() {
            @Override
            public SuspendedTicket call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                // Recovery returns the ticket taken from the service's reply, not a copy made
                // locally.
                SuspendedTicketWrapper recoveredTicket =
                        suspendedTicketService.recoverSuspendedTicket(getAuthenticationToken(), suspendedTicketId)
                                .execute(cancellationSignal);
                return recoveredTicket.getSuspendedTicket();
            }
        });
    }

    @Override
    public ZendeskTask<SuspendedTicketWrapper> deleteSuspendedTicket(long suspendedTicketId) {
        // The service task is returned as it is, wrapper included, and the token is read now.
        return suspendedTicketService.deleteSuspendedTicket(getAuthenticationToken(), suspendedTicketId);
    }

    @Override
    public ZendeskTask<Response<Void>> deleteMultipleSuspendedTickets(long[] suspendedTicketIds) {
        // All ids go out in a single request as one string built by StringUtils.toCsvString. The
        // result is a Response<Void>, so success can only be judged from its status.
        return suspendedTicketService.deleteMultipleSuspendedTickets(
                getAuthenticationToken(), StringUtils.toCsvString(suspendedTicketIds));
    }

    @Override
    public ZendeskTask<Response<Void>> recoverMultipleSuspendedTickets(long[] suspendedTicketIds) {
        // Bulk recovery joins its ids the same way as bulk delete and returns no ticket data.
        return suspendedTicketService.recoverMultipleSuspendedTickets(
                getAuthenticationToken(), StringUtils.toCsvString(suspendedTicketIds));
    }
}
