/*
 * Supplies ConversationWarningFactory objects through its no-argument constructor; the factory
 * itself holds no state.
 */
package com.zendesk.ticketdetails.internal.model.edit.conversations;

import dagger.internal.Factory;

public final class ConversationWarningFactory_Factory implements Factory<ConversationWarningFactory> {
    @Override
    public ConversationWarningFactory get() {
        return newInstance();
    }

    public static ConversationWarningFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConversationWarningFactory newInstance() {
        return new ConversationWarningFactory();
    }

    /**
     * The shared factory is created on the first create() call, and JVM class initialization
     * ensures that creation happens once.
     */
    private static final class InstanceHolder {
        static final ConversationWarningFactory_Factory INSTANCE = new ConversationWarningFactory_Factory();
    }
}
