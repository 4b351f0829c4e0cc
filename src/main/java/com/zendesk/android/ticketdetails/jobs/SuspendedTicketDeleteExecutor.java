/*
 * Deletes one suspended ticket through the injected SuspendedTicketProvider. It starts the request
 * on the io scheduler and only logs the outcome.
 */
package com.zendesk.android.ticketdetails.jobs;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import javax.inject.Inject;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class SuspendedTicketDeleteExecutor implements JobExecutor<Long> {

    private static final String TAG = SuspendedTicketDeleteExecutor.class.getSimpleName();

    @Inject
    SuspendedTicketProvider suspendedTicketProvider;

    /**
     * Injection must fill the provider here, because execute calls it without a null check.
     */
    public SuspendedTicketDeleteExecutor() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public Subscription execute(Long suspendedTicketId) {
        // subscribeOn moves the request off the caller's thread. With no observeOn, the logging
        // callbacks run on whatever thread delivers the result. The returned Subscription can
        // cancel the request.
        return ZendeskRxJavaAdapter.toObservable(suspendedTicketProvider.deleteSuspendedTicket(suspendedTicketId))
                                   .subscribeOn(Schedulers.io())
                                   .subscribe(response -> {
                                       Logger.d(TAG, "Successfully deleted ticket %d", suspendedTicketId);
                                   }, error -> {
                                       Logger.e(TAG, "Failed to delete suspended ticket %d", error, suspendedTicketId);
                                   });
    }
}
