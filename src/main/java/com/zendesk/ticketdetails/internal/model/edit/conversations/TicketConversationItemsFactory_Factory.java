/*
 * Turns a ConversationFactory from the injected provider into a TicketConversationItemsFactory.
 * get() resolves the provider and passes the result to newInstance, which calls the constructor. A
 * new TicketConversationItemsFactory is built on every get().
 */
package com.zendesk.ticketdetails.internal.model.edit.conversations;

import com.zendesk.conversationsfactory.ConversationFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketConversationItemsFactory_Factory implements Factory<TicketConversationItemsFactory> {
    private final Provider<ConversationFactory> conversationFactoryProvider;

    public TicketConversationItemsFactory_Factory(Provider<ConversationFactory> provider) {
        this.conversationFactoryProvider = provider;
    }

    @Override
    public TicketConversationItemsFactory get() {
        return newInstance(this.conversationFactoryProvider.get());
    }

    public static TicketConversationItemsFactory_Factory create(Provider<ConversationFactory> provider) {
        return new TicketConversationItemsFactory_Factory(provider);
    }

    /**
     * Static entry for callers that already hold a ConversationFactory, bypassing the provider.
     */
    public static TicketConversationItemsFactory newInstance(ConversationFactory conversationFactory) {
        return new TicketConversationItemsFactory(conversationFactory);
    }
}
