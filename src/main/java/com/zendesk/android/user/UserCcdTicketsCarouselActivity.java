/*
 * Ticket carousel that reads the data source bound under "ccdTicketsSource", the same one
 * UserCcdTicketListActivity lists from, so paging follows that list. getTicketSource returns the
 * injected field with a raw type, and that field stays null until injectDependencies runs.
 */
package com.zendesk.android.user;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.api2.model.ticket.Ticket;

import javax.inject.Inject;
import javax.inject.Named;

public class UserCcdTicketsCarouselActivity extends TicketCarouselActivity {
    @Inject
    @Named("ccdTicketsSource")
    DataSource<Ticket, Long> userCcdDataSource;

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public DataSource getTicketSource() {
        return userCcdDataSource;
    }
}
