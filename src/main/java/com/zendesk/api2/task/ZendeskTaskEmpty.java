/*
 * A task with no value: execute returns null and enqueue never calls the callback. One shared
 * instance serves every result type.
 */
package com.zendesk.api2.task;

import com.zendesk.service.ZendeskCallback;

final class ZendeskTaskEmpty<T> extends ZendeskTask<T> {

    static <T> ZendeskTask<T> get() {
        return INSTANCE;
    }

    private ZendeskTaskEmpty() {
    }

    /**
     * A raw type, so get can return this single instance as a ZendeskTask of any T.
     */
    private static final ZendeskTask INSTANCE = new ZendeskTaskEmpty<>();

    @Override
    public void internalEnqueue(CancellationSignal cancellationSignal, ZendeskCallback<T> zendeskCallback) {

    }

    @Override
    public T internalExecute(CancellationSignal cancellationSignal) throws Exception {
        return null;
    }

}
