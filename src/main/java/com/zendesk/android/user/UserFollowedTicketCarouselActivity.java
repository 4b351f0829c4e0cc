/*
 * Carousel that pages through tickets from the data source bound under "followedTicketsSource".
 * injectDependencies fills that field through the user component entry point, and getTicketSource
 * returns it with a raw DataSource type.
 */
package com.zendesk.android.user;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.api2.model.ticket.Ticket;

import javax.inject.Inject;
import javax.inject.Named;

public class UserFollowedTicketCarouselActivity extends TicketCarouselActivity {
    @Inject
    @Named("followedTicketsSource")
    DataSource<Ticket, Long> userFollowedDataSource;

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public DataSource getTicketSource() {
        return userFollowedDataSource;
    }
}
