/*
 * Holds ticket jobs and runs them at once: add and addAll append to a first-in, first-out queue
 * and then drain it on the caller's thread. Draining passes each item's ticket id to the executor
 * for its action, creating that executor on first use and reusing it afterwards. Executors only
 * start asynchronous work, and their subscriptions are dropped. Draining therefore never waits for
 * a request to finish, and a failed request does not stop later items. Items with action NONE are
 * removed and ignored.
 */
package com.zendesk.android.ticketdetails.jobs;

import com.zendesk.logger.Logger;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class JobQueue {

    private static final String TAG = JobQueue.class.getSimpleName();

    /**
     * Items are removed as they are dispatched, so the queue is empty again once add or addAll
     * returns.
     */
    private final Queue<JobItem> queue = new LinkedList<>();


    private TicketDeleteExecutor ticketDeleteExecutor;
    private SuspendedTicketDeleteExecutor suspendedTicketDeleteExecutor;
    private TicketMarkAsSpamExecutor ticketMarkAsSpamExecutor;
    private SuspendedTicketRecoverExecutor suspendedTicketRecoverExecutor;

    /**
     * jobItem must be non-null, since it is read for the log line before it is queued.
     */
    public void add(JobItem jobItem) {
        Logger.d(TAG, "Adding item to JobQueue, #%d %s", jobItem.getTicketId(), jobItem.getJobAction());
        queue.add(jobItem);
        poll();
    }

    public void addAll(List<JobItem> jobItems) {
        // An empty list only logs and drains nothing; a null list fails at size().
        Logger.d(TAG, "Adding items to JobQueue size is #%d", jobItems.size());
        queue.addAll(jobItems);
        poll();
    }

    private void poll() {
        while (!queue.isEmpty()) {
            JobItem jobItem = queue.poll();
            // Null entries may come in through addAll and are skipped
            if (jobItem == null) {
                continue;
            }
            switch (jobItem.getJobAction()) {
                case DELETE:
                    Logger.d(TAG, "Executing delete in the job queue for ticket #%s", jobItem.getTicketId());
                    deleteTicket(jobItem);
                    break;
                case DELETE_SUSPENDED:
                    Logger.d(TAG, "Executing delete in the job queue for ticket #%s", jobItem.getTicketId());
                    deleteSuspendedTicket(jobItem);
                    break;
                case MARK_AS_SPAM:
                    Logger.d(TAG, "Executing mark as spam in the job queue for ticket #%s", jobItem.getTicketId());
                    markAsSpam(jobItem);
                    break;
                case RECOVER_SUSPENDED:
                    Logger.d(TAG, "Executing ticket recover in the job queue for ticket #%s", jobItem.getTicketId());
                    recoverTicket(jobItem);
                    break;
                default:
                    break;
            }
        }
    }

    private void deleteTicket(JobItem jobItem) {
        // Created lazily because its constructor injects itself from the user component; later
        // DELETE jobs reuse this same executor.
        if (ticketDeleteExecutor == null) {
            ticketDeleteExecutor = new TicketDeleteExecutor();
        }

        ticketDeleteExecutor.execute(jobItem.getTicketId());
    }

    private void deleteSuspendedTicket(JobItem jobItem) {
        if (suspendedTicketDeleteExecutor == null) {
            suspendedTicketDeleteExecutor = new SuspendedTicketDeleteExecutor();
        }

        suspendedTicketDeleteExecutor.execute(jobItem.getTicketId());
    }

    private void markAsSpam(JobItem jobItem) {
        if (ticketMarkAsSpamExecutor == null) {
            ticketMarkAsSpamExecutor = new TicketMarkAsSpamExecutor();
        }

        ticketMarkAsSpamExecutor.execute(jobItem.getTicketId());
    }

    private void recoverTicket(JobItem jobItem) {
        if (suspendedTicketRecoverExecutor == null) {
            suspendedTicketRecoverExecutor = new SuspendedTicketRecoverExecutor();
        }

        suspendedTicketRecoverExecutor.execute(jobItem.getTicketId());
    }
}
