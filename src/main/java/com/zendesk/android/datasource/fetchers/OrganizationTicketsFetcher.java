/*
 * Loads tickets for one organization, the key, by asking the views provider for a ticket preview
 * filtered on that organization, ten rows per page at the DataSource's current page. The wrapper
 * first goes to the shared list handler, then each row becomes a Ticket carrying the row's
 * timestamps and requester, group and assignee ids. The tickets go through the extra user lookups,
 * null lists are dropped, and TicketListFetcherSubscriber hands the result to the DataSource.
 */
package com.zendesk.android.datasource.fetchers;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.internal.PreviewTicketConfig;
import com.zendesk.api2.model.internal.TicketListWrapper;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.view.TicketSummary;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class OrganizationTicketsFetcher extends TicketsFetcher<Long> {

    private Long organizationId;

    /**
     * Columns requested for each preview row; convertToTickets copies the created, updated,
     * requester, group and assignee values from each row onto its ticket.
     */
    private static final String[] TICKET_COLUMNS = {
            "status", "id", "subject", "requester", "created", "updated", "group", "assignee"
    };

    @Inject
    ViewsProvider viewsProvider;

    @SuppressWarnings("unchecked")
    OrganizationTicketsFetcher(DataSource ticketSource) {
        super(ticketSource);

        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    protected Subscription internalSubscribe() {
        // getKey() becomes the filter value, so setKey must run before a fetch.
        PreviewTicketConfig previewTicketConfig = new PreviewTicketConfig.Builder()
                .withColumns(TICKET_COLUMNS)
                .withFilter("organization", "is", getKey())
                .build();

        // Page size is fixed at 10, and the page number is read when the chain is built.
        return ZendeskRxJavaAdapter.toObservable(viewsProvider.getTicketsPreviewForView(previewTicketConfig,
                ticketSource.getPageNumber(), 10))
                .map(this::convertToTickets)
                .flatMap(this::fetchAdditionalRequiredUserIdentities)
                .filter(tickets -> tickets != null)
                .compose(new IoToMainThreadObservableTransformer<>())
                .subscribe(new TicketListFetcherSubscriber(ticketSource));
    }

    /**
     * The wrapper is handed to the shared handler before conversion; rows must be non-null or the
     * loop throws.
     */
    private List<Ticket> convertToTickets(final TicketListWrapper ticketPreviewWrapper) {

        handleTicketListWrapperData(ticketPreviewWrapper);

        final List<Ticket> tickets = new ArrayList<>();
        final List<TicketSummary> rows = ticketPreviewWrapper.getRows();
        for (TicketSummary ticketSummary : rows) {
            // Edits the Ticket held by the row in place, filling fields that the row carries
            // separately.
            Ticket t = ticketSummary.getTicket();
            t.setUpdatedAt(ticketSummary.getUpdated());
            t.setCreatedAt(ticketSummary.getCreated());

            t.setRequesterId(ticketSummary.getRequesterId());
            t.setGroupId(ticketSummary.getGroupId());
            t.setAssigneeId(ticketSummary.getAssigneeId());

            tickets.add(t);
        }

        return tickets;
    }

    @Override
    public void setKey(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public Long getKey() {
        return organizationId;
    }
}
