/*
 * Turns the result Intent of a finished screen into a JobItem and picks the confirmation text for
 * it. The constructor first binds the four message strings from the activity's resources and then
 * injects the JobQueue through the user component, so both must be available when it is built.
 */
package com.zendesk.android.ticketdetails.jobs;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;

import javax.inject.Inject;

public class JobQueueDelegate {

    private static final long DEFAULT_TICKET_ID_VALUE = -1L;

    /**
     * Each template receives the ticket id as its format argument in getSnackbarMessageForJobItem.
     */
    @BindString(R.string.snackbar_message_ticket_deleted_confirmation) String ticketDeletedMessage;
    @BindString(R.string.snackbar_message_ticket_marked_as_spam_confirmation)
    String ticketSpamMessage;
    @BindString(R.string.snackbar_message_deleted_suspended_ticket)
    String suspendedTicketDeletedMessage;
    @BindString(R.string.snackbar_message_suspended_ticket_recovered)
    String suspendedTicketRecoveredMessage;

    @Inject
    JobQueue jobQueue;

    public JobQueueDelegate(Activity activity) {
        ButterKnife.bind(this, activity);
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    public JobItem getJobItemFromIntent(Intent data) {
        JobItem jobItem = null;

        if (data != null) {
            JobAction action = (JobAction) data.getSerializableExtra("jobAction");
            long ticketId = data.getLongExtra("ticketId", DEFAULT_TICKET_ID_VALUE);
            // Returns null unless both extras are present, and a ticketId of -1 counts as missing.
            // Example: jobAction DELETE with ticketId 42 gives JobItem(42, DELETE).
            if (action != null && ticketId != DEFAULT_TICKET_ID_VALUE) {
                jobItem = new JobItem(ticketId, action);
            }
        }

        return jobItem;
    }

    public String getSnackbarMessageForJobItem(JobItem jobItem) {
        // A null item gives an empty string. NONE keeps this empty template, which still formats
        // to an empty string.
        String message = "";
        if (jobItem != null) {
            switch (jobItem.getJobAction()) {
                case DELETE:
                    message = ticketDeletedMessage;
                    break;
                case MARK_AS_SPAM:
                    message = ticketSpamMessage;
                    break;
                case DELETE_SUSPENDED:
                    message = suspendedTicketDeletedMessage;
                    break;
                case RECOVER_SUSPENDED:
                    message = suspendedTicketRecoveredMessage;
                    break;
                default:
                    break;
            }

            // The ticket id is the only format argument, so a template's placeholder receives it,
            // for example 42; a template with no placeholder is returned unchanged.
            message = String.format(message, jobItem.getTicketId());
        }


        return message;
    }
}
