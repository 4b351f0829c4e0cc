/*
 * Picks the snackbar text shown while a bulk job runs, based on the action and on whether it
 * covers one ticket or several. Exactly one job selects a singular string, and more than one job
 * selects the plural string for the same action. A null action, a null or empty job list, or an
 * action outside the four handled cases leaves the result null.
 */
package com.zendesk.android.ticketlist;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.ticketdetails.jobs.JobAction;
import com.zendesk.android.ticketdetails.jobs.JobItem;
import com.zendesk.util.CollectionUtils;

import java.util.List;

class BulkEditProgressStrings {

  static String getString(final JobAction jobAction, final List<JobItem> jobs) {
    String message = null;
    // CollectionUtils.isEmpty guards both null and empty lists, so size below is always at least 1
    // here.
    if (jobAction != null && !CollectionUtils.isEmpty(jobs)) {
      final int size = jobs.size();
      // For example, DELETE with 3 jobs skips this branch and returns the plural deleting-tickets
      // string, while DELETE with 1 job returns the singular one.
      if (size == 1) {
        switch (jobAction) {
          case DELETE:
            message = ZendeskScarlett.getZdResources().getString(R.string.snackbar_message_deleting_ticket);
            break;
          case DELETE_SUSPENDED:
            message = ZendeskScarlett.getZdResources()
                .getString(R.string.snackbar_message_deleting_suspended_ticket);
            break;
          case RECOVER_SUSPENDED:
            message = ZendeskScarlett.getZdResources()
                .getString(R.string.snackbar_message_recovering_suspended_ticket);
            break;
          case MARK_AS_SPAM:
            message = ZendeskScarlett.getZdResources()
                .getString(R.string.snackbar_message_marking_ticket_as_spam);
            break;
        }
      } else if (size > 1) {
        switch (jobAction) {
          case DELETE:
            message = ZendeskScarlett.getZdResources()
                .getString(R.string.snackbar_message_deleting_tickets_plural);
            break;
          case DELETE_SUSPENDED:
            message = ZendeskScarlett.getZdResources()
                .getString(R.string.snackbar_message_deleting_suspended_ticket_plural);
            break;
          case RECOVER_SUSPENDED:
            message = ZendeskScarlett.getZdResources()
                .getString(R.string.snackbar_message_recovering_suspended_tickets_plural);
            break;
          case MARK_AS_SPAM:
            message = ZendeskScarlett.getZdResources()
                .getString(R.string.snackbar_message_marking_tickets_as_spam_plural);
            break;
        }
      }
    }
    // Callers receive null for any combination not matched above.
    return message;
  }
}
