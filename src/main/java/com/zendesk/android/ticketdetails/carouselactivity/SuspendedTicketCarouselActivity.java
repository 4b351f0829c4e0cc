/*
 * Carousel of suspended tickets that lets the user recover or delete the ticket on screen. Menu
 * item selection opens a confirmation dialog for the current ticket id, and the dialog calls back
 * into onConfirmAction. That method queues a job for the ticket and finishes the activity with the
 * action in the result intent. The options menu is hidden while the current view holder reports
 * that it is updating or blocked.
 */
package com.zendesk.android.ticketdetails.carouselactivity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.ticketdetails.jobs.JobAction;
import com.zendesk.android.ticketdetails.jobs.JobItem;
import com.zendesk.android.ticketdetails.ticketviewholder.AbstractTicketViewHolder;
import com.zendesk.android.ticketdetails.ticketviewholder.SuspendedTicketViewHolder;
import com.zendesk.android.ui.dialog.ConfirmActionDialog;
import com.zendesk.android.ui.dialog.ConfirmActionDialogDelegate;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.base.remoteconfig.RemoteConfig;

import javax.inject.Inject;
import javax.inject.Named;

public class SuspendedTicketCarouselActivity extends AbstractCarouselActivity<SuspendedTicket>
    implements ConfirmActionDialog.OnConfirmClickedListener {
  @Inject
  @Named("suspendedTicketsSource")
  DataSource<SuspendedTicket, Long> suspendedTicketDataSource;
  /**
   * The injected remote config is not read anywhere in this class.
   */
  @Inject
  RemoteConfig remoteConfig;

  @Override
  protected void injectDependencies() {
    ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
  }

  @Override
  protected DataSource<SuspendedTicket, Long> getDataSource() {
    return suspendedTicketDataSource;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The title is switched off so that the toolbar shows the inflated menu and the carousel's
    // ticket views instead of an activity title.
    getMenuInflater().inflate(R.menu.suspended_ticket_detail_menu, menu);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Updates are allowed when no view holder exists yet. Otherwise they are allowed only if the
    // current ticket is neither updating nor blocked; for example, a ticket that is updating hides
    // the menu items.
    boolean allowUpdates = getCurrentTicketViewHolder() == null || (!getCurrentTicketViewHolder().isTicketUpdating() &&
            !getCurrentTicketViewHolder().shouldTicketBeBlocked());

    changeMenuItemsVisibility(menu, allowUpdates);
    updateProgressBarVisibility();
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.recover_menu_item:
        // Passes only the current ticket id, so the confirmation dialog always acts on the ticket
        // that is on screen.
        ConfirmActionDialogDelegate.show(this, getFragmentManager(),
            JobAction.RECOVER_SUSPENDED, currentTicketId);
        return true;
      case R.id.delete_menu_item:
        ConfirmActionDialogDelegate.show(this, getFragmentManager(),
                JobAction.DELETE_SUSPENDED, currentTicketId);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onConfirmAction(JobAction ticketAction, long... ticketIds) {
    final Intent intent = new Intent();
    intent.putExtra("jobAction", ticketAction);
    
    // Only the first id is queued, and an empty array would throw here. The menu handlers above
    // pass one id.
    long ticketId = ticketIds[0];
    // The job is queued before finishing, so the action continues after this activity has closed.
    jobQueue.add(new JobItem(ticketId, ticketAction));

    // The intent carries the job action under the "jobAction" extra, and the ticket id is passed
    // along when the activity finishes.
    setExtraAndFinish(intent, ticketId);
  }

  /**
   * Hands the toolbar to each view holder so it can work with the shared ticket toolbar.
   */
  @Override
  protected AbstractTicketViewHolder<SuspendedTicket> createViewHolderInstance(View itemView) {
    return new SuspendedTicketViewHolder(this, this, itemView, ticketToolbar);
  }

  /**
   * Returns the same suspended ticket source as getDataSource.
   */
  @Override
  public DataSource<SuspendedTicket, ?> getTicketSource() {
    return suspendedTicketDataSource;
  }
}
