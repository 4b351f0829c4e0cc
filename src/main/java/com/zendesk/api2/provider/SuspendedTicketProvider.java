/*
 * Pages, reads, recovers and deletes suspended tickets, one at a time or in bulk.
 * getSuspendedTickets takes page before perPage, the reverse of OrganizationProvider. The bulk
 * forms take a primitive id array and return only the raw Response, so callers judge success by
 * the HTTP status.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.internal.SuspendedTicketWrapper;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.task.ZendeskTask;
import retrofit2.Response;

public interface SuspendedTicketProvider {

    ZendeskTask<PagedData<SuspendedTicket>> getSuspendedTickets(int page, int perPage, String sortBy, String sortOrder);

    ZendeskTask<SuspendedTicket> getSuspendedTicket(long suspendedTicketId);

    ZendeskTask<SuspendedTicket> recoverSuspendedTicket(long suspendedTicketId);

    ZendeskTask<SuspendedTicketWrapper> deleteSuspendedTicket(long suspendedTicketId);

    ZendeskTask<Response<Void>> deleteMultipleSuspendedTickets(long[] suspendedTicketIds);

    ZendeskTask<Response<Void>> recoverMultipleSuspendedTickets(long[] suspendedTicketIds);
}
