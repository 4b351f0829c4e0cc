/*
 * Abstract ticket list for one user, built on BaseTicketListActivity. It reads the user and a
 * starting ticket count from the launch intent, or the count from saved state. It keys the ticket
 * source by the user's id and shows a title plus a count subtitle in the toolbar.
 */
package com.zendesk.android.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.ticketlist.BaseTicketListActivity;

abstract class UserTicketListActivity extends BaseTicketListActivity {
    /**
     * Fallback count when neither the saved state nor the intent carries "userTicketListCount".
     */
    private static final int NOT_FOUND = -1;
    @BindView(R.id.related_information_toolbar_title)
    TextView toolbarTicketListTitle;
    @BindView(R.id.related_information_toolbar_subtitle)
    TextView toolbarTicketListSubtitle;
    private UserShim userShim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_related_ticket_list);
        // setUpToolbar and updateToolbarInfo dereference the bound TextViews, so binding must come
        // first.
        ButterKnife.bind(this);
        userShim = getIntent().getParcelableExtra("userShim");
        int defaultCount = NOT_FOUND;
        // Saved state wins over the intent. After a restore, the count saved in
        // onSaveInstanceState is shown rather than the launch value.
        int ticketCount =
            savedInstanceState != null ? savedInstanceState.getInt("userTicketListCount",
                defaultCount) : getIntent().getIntExtra("userTicketListCount", defaultCount);
        setTicketCount(ticketCount);
        super.onCreate(savedInstanceState);
    }

    @Override protected GroupOption getGroupOption() {
        return ViewGroupOption.STATUS;
    }

    @Override public void setUpToolbar() {
        super.setUpToolbar();

        toolbarTicketListTitle.setText(getTicketListTitle());
        updateToolbarInfo();
    }

    @Override protected void updateToolbarInfo() {
        toolbarTicketListSubtitle.setText(getTicketCountString());
        toolbarTicketListTitle.setText(getTicketListTitle());
    }


    @Override public boolean shouldEnableTicketItemViews() {
        return true;
    }

    @Override protected void setUpTicketSource() {
        // Clears before re-keying so no tickets from a previous key stay in the source.
        getTicketSource().clear();
        getTicketSource().setFetcherKey(userShim.getId());
    }

    protected String getTicketCountString() {
        // A count of 5 is passed as the string "5" into the related_tickets_title format.
        return getString(R.string.related_tickets_title, String.valueOf(getTicketCount()));
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("userTicketListCount", getTicketCount());
    }

    protected abstract String getTicketListTitle();
}
