/*
 * Loads the four snackbar message templates from resources into a JobQueueDelegate's string
 * fields.
 */
package com.zendesk.android.ticketdetails.jobs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.zendesk.android.R;

public class JobQueueDelegate_ViewBinding implements Unbinder {
  @Deprecated
  public JobQueueDelegate_ViewBinding(JobQueueDelegate target, View source) {
    // Only the view's Context is used, so this behaves exactly like the Context constructor.
    this(target, source.getContext());
  }

  public JobQueueDelegate_ViewBinding(JobQueueDelegate target, Context context) {
    Resources res = context.getResources();
    target.ticketDeletedMessage = res.getString(R.string.snackbar_message_ticket_deleted_confirmation);
    target.ticketSpamMessage = res.getString(R.string.snackbar_message_ticket_marked_as_spam_confirmation);
    target.suspendedTicketDeletedMessage = res.getString(R.string.snackbar_message_deleted_suspended_ticket);
    target.suspendedTicketRecoveredMessage = res.getString(R.string.snackbar_message_suspended_ticket_recovered);
  }

  /**
   * Nothing to release, since only strings were assigned and no reference to the target is kept.
   */
  @Override
  public void unbind() {
  }
}
