/*
 * Lists the incident tickets attached to one problem ticket. The problem id and an initial
 * incident count arrive as intent extras written by launch. Tapping a ticket first checks the
 * problem ticket's editor for unsaved changes. If there are changes, the tapped id is parked in
 * pendingTicketId and a discard dialog is shown. The dialog callback resets the editor and opens
 * the parked ticket only when discard was chosen. The toolbar title starts with the count from the
 * extras and later shows the data source's live item count.
 */
package com.zendesk.android.ticketlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.ticketdetails.carouselactivity.IncidentTicketCarouselActivity;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ui.dialog.DiscardChangesDialog;
import com.zendesk.api2.model.ticket.Ticket;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Displays the list of problem incidents.
 */
public class IncidentTicketListActivity extends BaseTicketListActivity
        implements DiscardChangesDialog.OnDialogDismissedListener {

    /**
     * launch writes these keys and onCreate reads them, so both sides must use the same strings.
     */
    private static final String INCIDENT_ID_KEY = "incidentListProblemId";
    private static final String INCIDENT_COUNT_KEY = "incidentListCount";
    /**
     * Fallbacks used when the activity is started without the extras that launch adds.
     */
    private static final long ID_NOT_FOUND = -1;
    private static final int COUNT_NOT_FOUND = 0;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @Inject
    @Named("incidentTicketSource")
    DataSource<Ticket, Long> dataSource;
    @Inject
    TicketEditors ticketEditors;
    @Inject
    TicketDetailsLauncher ticketDetailsLauncher;

    private long problemTicketId;
    private TicketEditor problemTicketEditor;
    private int incidentCount;
    private Long pendingTicketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate, and the extras are read
        // before it too, so inherited setup that runs there finds toolbarTitle and problemTicketId
        // already set.
        setContentView(R.layout.activity_incident_ticket_list);
        ButterKnife.bind(this);
        problemTicketId = getIntent().getLongExtra(INCIDENT_ID_KEY, ID_NOT_FOUND);
        incidentCount = getIntent().getIntExtra(INCIDENT_COUNT_KEY, COUNT_NOT_FOUND);
        super.onCreate(savedInstanceState);
    }

    /**
     * Launch the activity.
     */
    public static void launch(final Context context,
                              final long problemTicketId,
                              final int incidentCount) {
        Intent intent = new Intent(context, IncidentTicketListActivity.class);
        intent.putExtra(INCIDENT_ID_KEY, problemTicketId);
        intent.putExtra(INCIDENT_COUNT_KEY, incidentCount);
        context.startActivity(intent);
    }

    @Override
    protected void setUpTicketSource() {
        // Drops whatever the shared source already holds before keying it to this problem, so
        // incidents from another problem are not mixed in.
        getTicketSource().clear();
        getTicketSource().setFetcherKey(problemTicketId);
    }

    @Override
    public void setUpToolbar() {
        super.setUpToolbar();
        // Uses the count passed at launch, for example 3, until updateToolbarInfo replaces it with
        // the number of items actually loaded.
        toolbarTitle.setText(getString(R.string.ticket_incidents_toolbar_title, incidentCount));
    }

    @Override
    protected void updateToolbarInfo() {
        toolbarTitle.setText(getString(R.string.ticket_incidents_toolbar_title, dataSource.getItemCount()));
    }

    @Override
    protected DataSource<Ticket, Long> getTicketSource() {
        return dataSource;
    }

    @Override
    protected void openTicketInCarousel(final Long ticketId) {
        // Goes through the lazy getter; a null editor means there are no unsaved changes to
        // protect, so the ticket opens directly.
        final TicketEditor problemTicketEditor = getProblemTicketEditor();
        if (problemTicketEditor != null && problemTicketEditor.hasChanges()) {
            // Kept until the dialog reports back, since the dialog callback carries no ticket id.
            pendingTicketId = ticketId;
            DiscardChangesDialog.show(getSupportFragmentManager(), this);
        } else {
            ticketDetailsLauncher.launch(this, IncidentTicketCarouselActivity.class, ticketId);
        }
    }

    @Override
    protected boolean shouldShowStickyHeaders() {
        return false;
    }

    @Override
    public boolean shouldDisplayEndOfList() {
        return false;
    }

    @Override
    public boolean shouldEnableTicketItemViews() {
        return true;
    }

    @Override
    protected GroupOption getGroupOption() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public void onDiscardChangesDialogDismissed(final boolean discardSelected) {
        if (discardSelected) {
            if (getProblemTicketEditor() != null) {
                // Reset clears the unsaved edits before navigating, so they are not carried over
                // once the user chose to discard them.
                getProblemTicketEditor().reset();
            }
            openPendingTicket();
        }
        // Cleared on both outcomes, so a later dismissal cannot open a ticket tapped earlier.
        pendingTicketId = null;
    }

    private void openPendingTicket() {
        if (pendingTicketId != null) {
            ticketDetailsLauncher.launch(this, IncidentTicketCarouselActivity.class, pendingTicketId);
        }
    }

    /**
     * Looks the editor up once and caches it; if the lookup returns null, the field stays null and
     * the lookup repeats on the next call.
     */
    private TicketEditor getProblemTicketEditor() {
        if (problemTicketEditor == null) {
            problemTicketEditor = ticketEditors.getTicketEditor(problemTicketId);
        }
        return problemTicketEditor;
    }
}
