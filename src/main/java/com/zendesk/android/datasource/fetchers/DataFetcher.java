/*
 * Contract a DataSource uses to start, cancel and key its loads.
 */
package com.zendesk.android.datasource.fetchers;

import rx.Subscription;

public interface DataFetcher<T> {

    Subscription subscribe();

    void unsubscribe();

    void setKey(T fetcherKey);

    T getKey();
}
