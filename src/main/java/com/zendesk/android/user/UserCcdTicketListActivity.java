/*
 * Shows one user's ticket list backed by the data source bound under "ccdTicketsSource", and opens
 * a picked ticket in UserCcdTicketsCarouselActivity, which reads the same named source. launch
 * carries the user and a count as intent extras. The two injected fields stay null until
 * injectDependencies has run.
 */
package com.zendesk.android.user;

import android.content.Context;
import android.content.Intent;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.api2.model.ticket.Ticket;

import javax.inject.Inject;
import javax.inject.Named;

public class UserCcdTicketListActivity extends UserTicketListActivity {
    @Inject
    @Named("ccdTicketsSource")
    DataSource<Ticket, Long> dataSource;
    @Inject
    TicketDetailsLauncher ticketDetailsLauncher;

    @Override
    protected String getTicketListTitle() {
        return getString(R.string.metadata_user_profile_ccd_tickets);
    }

    @Override
    protected DataSource<Ticket, Long> getTicketSource() {
        return dataSource;
    }

    @Override
    protected void openTicketInCarousel(Long ticketId) {
        // Passing the carousel class keeps the pager on the same named data source as this list,
        // so paging follows the tickets shown here.
        ticketDetailsLauncher.launch(this, UserCcdTicketsCarouselActivity.class, ticketId);
    }

    public static void launch(Context context, UserShim user, int count) {
        Intent intent = new Intent(context, UserCcdTicketListActivity.class);
        // The extra keys are plain strings, so whatever reads this intent must use exactly
        // "userShim" and "userTicketListCount".
        intent.putExtra("userShim", user);
        intent.putExtra("userTicketListCount", count);
        context.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }
}
