/*
 * Starts one asynchronous job for a value and returns its subscription.
 */
package com.zendesk.android.ticketdetails.jobs;

import rx.Subscription;

public interface JobExecutor<T> {

    Subscription execute(T value);
}
