/*
 * Lists the tickets a user requested by supplying a requestedTicketsSource data source to
 * UserTicketListActivity, and opens a chosen ticket in UserRequestedTicketsCarouselActivity. Both
 * fields are filled only when injectDependencies asks the user component to inject this activity.
 * Until then getTicketSource returns null and openTicketInCarousel cannot work.
 */
package com.zendesk.android.user;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.api2.model.ticket.Ticket;

import javax.inject.Inject;
import javax.inject.Named;

public class UserRequestedTicketListActivity extends UserTicketListActivity {

    @Override
    protected String getTicketListTitle() {
        return getString(R.string.metadata_user_profile_requested_tickets);
    }

    @Inject
    @Named("requestedTicketsSource")
    DataSource<Ticket, Long> dataSource;

    @Inject
    TicketDetailsLauncher ticketDetailsLauncher;

    @Override
    protected DataSource<Ticket, Long> getTicketSource() {
        return dataSource;
    }

    @Override
    protected void openTicketInCarousel(@NonNull Long ticketId) {
        // Opens the requested-tickets carousel, whose data source carries the same
        // requestedTicketsSource qualifier as this list's.
        ticketDetailsLauncher.launch(
                this, UserRequestedTicketsCarouselActivity.class, ticketId
        );
    }

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    /**
     * Puts the user under "userShim" and the count under "userTicketListCount". Whatever reads the
     * intent must use the same keys.
     */
    public static void launch(
            @NonNull Context context,
            @NonNull UserShim userShim,
            int count
    ) {
        Intent intent = new Intent(context, UserRequestedTicketListActivity.class);
        intent.putExtra("userShim", userShim);
        intent.putExtra("userTicketListCount", count);
        context.startActivity(intent);
    }
}
