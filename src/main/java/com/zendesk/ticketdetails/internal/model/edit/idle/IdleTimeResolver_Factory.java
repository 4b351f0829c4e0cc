/*
 * Builds IdleTimeResolver objects for Dagger by combining a DateTimeProvider and a
 * LastEndUserMessageTimestampResolver. get() resolves both providers on each call and passes them,
 * clock first, to newInstance, which forwards them to the constructor.
 */
package com.zendesk.ticketdetails.internal.model.edit.idle;

import com.zendesk.base.time.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdleTimeResolver_Factory implements Factory<IdleTimeResolver> {
    /**
     * Despite its name, this field is a Dagger Provider of a DateTimeProvider, not the
     * DateTimeProvider itself, and get() must call get() on it.
     */
    private final Provider<DateTimeProvider> dateTimeProvider;
    private final Provider<LastEndUserMessageTimestampResolver> lastEndUserMessageTimestampResolverProvider;

    public IdleTimeResolver_Factory(Provider<DateTimeProvider> provider, Provider<LastEndUserMessageTimestampResolver> provider2) {
        this.dateTimeProvider = provider;
        this.lastEndUserMessageTimestampResolverProvider = provider2;
    }

    @Override
    public IdleTimeResolver get() {
        return newInstance(this.dateTimeProvider.get(), this.lastEndUserMessageTimestampResolverProvider.get());
    }

    public static IdleTimeResolver_Factory create(Provider<DateTimeProvider> provider, Provider<LastEndUserMessageTimestampResolver> provider2) {
        return new IdleTimeResolver_Factory(provider, provider2);
    }

    public static IdleTimeResolver newInstance(DateTimeProvider dateTimeProvider, LastEndUserMessageTimestampResolver lastEndUserMessageTimestampResolver) {
        return new IdleTimeResolver(dateTimeProvider, lastEndUserMessageTimestampResolver);
    }
}
