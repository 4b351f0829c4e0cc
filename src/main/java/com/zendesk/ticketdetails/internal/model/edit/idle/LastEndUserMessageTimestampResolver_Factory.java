/*
 * Creates LastEndUserMessageTimestampResolver objects with a no-argument constructor; each get()
 * returns a new one.
 */
package com.zendesk.ticketdetails.internal.model.edit.idle;

import dagger.internal.Factory;

public final class LastEndUserMessageTimestampResolver_Factory implements Factory<LastEndUserMessageTimestampResolver> {
    @Override
    public LastEndUserMessageTimestampResolver get() {
        return newInstance();
    }

    /**
     * create() always returns the same holder-backed factory; only the resolvers it builds are new
     * on each get().
     */
    public static LastEndUserMessageTimestampResolver_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LastEndUserMessageTimestampResolver newInstance() {
        return new LastEndUserMessageTimestampResolver();
    }

    private static final class InstanceHolder {
        static final LastEndUserMessageTimestampResolver_Factory INSTANCE = new LastEndUserMessageTimestampResolver_Factory();
    }
}
