/*
 * A ticket carousel that pages through the tickets assigned to a user. Through injection it gets
 * the assignedTicketsSource data source, the same one the assigned-ticket list uses, and returns
 * it as the carousel's ticket source.
 */
package com.zendesk.android.user;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.api2.model.ticket.Ticket;

import javax.inject.Inject;
import javax.inject.Named;

public class UserAssignedTicketsCarouselActivity extends TicketCarouselActivity {

    @Inject
    @Named("assignedTicketsSource")
    DataSource<Ticket, Long> userAssignedDataSource;

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    /**
     * The raw DataSource return type widens the typed field to what the parent declares; the
     * object returned is the injected instance itself.
     */
    @Override
    public DataSource getTicketSource() {
        return userAssignedDataSource;
    }
}
