/*
 * Contract for starting and stopping a subscription to connection changes.
 */
package com.zendesk.android.adapter;

public interface ConnectionChangeSubscriber {
    void connectionSubscribe();
    void connectionUnsubscribe();
}
