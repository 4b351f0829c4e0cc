/*
 * Pages through a user's requested tickets in the ticket carousel, using the
 * requestedTicketsSource data source that the user component injects when injectDependencies runs.
 * getTicketSource returns that field, which stays null until injection.
 */
package com.zendesk.android.user;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.api2.model.ticket.Ticket;

import javax.inject.Inject;
import javax.inject.Named;

public class UserRequestedTicketsCarouselActivity extends TicketCarouselActivity {

    @Inject
    @Named("requestedTicketsSource")
    DataSource<Ticket, Long> userRequestedDataSource;

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public DataSource getTicketSource() {
        return userRequestedDataSource;
    }
}
