/*
 * Recovers one suspended ticket through the injected provider's multi-ticket recovery call. It
 * runs the request on the io scheduler and logs whether it succeeded or failed.
 */
package com.zendesk.android.ticketdetails.jobs;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import javax.inject.Inject;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class SuspendedTicketRecoverExecutor implements JobExecutor<Long> {

    private static final String TAG = SuspendedTicketRecoverExecutor.class.getSimpleName();

    @Inject
    SuspendedTicketProvider ticketProvider;

    public SuspendedTicketRecoverExecutor() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    /**
     * This package-private constructor takes the provider directly and skips the component lookup,
     * so code in the same package can build an executor without the user component.
     */
    SuspendedTicketRecoverExecutor(SuspendedTicketProvider ticketProvider) {
        this.ticketProvider = ticketProvider;
    }

    @Override
    public Subscription execute(Long suspendedTicketId) {
            // The Long id is unboxed into a one-element array, so a null id throws
            // NullPointerException before any request is made. Logging callbacks run on the thread
            // that delivers the result.
            return ZendeskRxJavaAdapter.toObservable(ticketProvider.recoverMultipleSuspendedTickets(new long[]{suspendedTicketId}))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        Logger.d(TAG, "Successfully recovered suspended ticket %d", suspendedTicketId);
                    }, error -> {
                        Logger.e(TAG, "Failed to recover suspended ticket %d", error, suspendedTicketId);
                    });
    }
}
