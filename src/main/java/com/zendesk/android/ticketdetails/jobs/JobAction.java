/*
 * Kinds of queued ticket job; NONE makes the job do nothing.
 */
package com.zendesk.android.ticketdetails.jobs;

public enum JobAction {
    NONE,
    DELETE,
    DELETE_SUSPENDED,
    RECOVER_SUSPENDED,
    MARK_AS_SPAM
}
