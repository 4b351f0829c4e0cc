/*
 * A ticket list screen that shows the tickets assigned to one user, filling in the hooks of
 * UserTicketListActivity: the title string, the ticket data source, and how a tapped ticket opens.
 * Its fields are filled by the user component when injectDependencies runs. The static launch
 * method is how this screen is started, with the user and the ticket count as intent extras.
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

public class UserAssignedTicketListActivity extends UserTicketListActivity {
    @Inject
    @Named("assignedTicketsSource")
    DataSource<Ticket, Long> dataSource;

    @Inject
    TicketDetailsLauncher ticketDetailsLauncher;

    @Override
    protected String getTicketListTitle() {
        return getString(R.string.metadata_user_profile_assigned_tickets);
    }

    @Override
    protected DataSource<Ticket,Long> getTicketSource() {
        return dataSource;
    }

    @Override
    protected void openTicketInCarousel(@NonNull Long ticketId) {
        // longValue unboxes the id, so a null id would throw a NullPointerException here, which
        // @NonNull rules out.
        ticketDetailsLauncher.launch(this, UserAssignedTicketsCarouselActivity.class, ticketId.longValue());
    }

    /**
     * The extras are stored under the keys userShim and userTicketListCount, and whoever reads
     * them must use the same keys. startActivity is called on the given context as it is.
     */
    public static void launch(Context context, UserShim userShim, int ticketListCount) {
        Intent intent = new Intent(context, UserAssignedTicketListActivity.class);
        intent.putExtra("userShim", userShim);
        intent.putExtra("userTicketListCount", ticketListCount);
        context.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        // Injection goes through the user component entry point, which has to be available on the
        // ZendeskScarlett instance when this is called.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }
}
