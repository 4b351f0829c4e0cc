/*
 * Builds ConversationStateFactory objects for Dagger from a TicketConversationItemsFactory and a
 * ConversationWarningFactory. get() resolves both providers, items first and then warnings. It
 * passes them to newInstance in that order to match the constructor. Nothing is cached, so each
 * get() resolves both dependencies again and returns a new ConversationStateFactory.
 */
package com.zendesk.ticketdetails.internal.model.edit.conversations;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationStateFactory_Factory implements Factory<ConversationStateFactory> {
    private final Provider<TicketConversationItemsFactory> conversationItemsFactoryProvider;
    private final Provider<ConversationWarningFactory> conversationWarningFactoryProvider;

    /**
     * provider feeds the conversation items and provider2 feeds the warnings. Swapping them would
     * not compile, since their type parameters differ.
     */
    public ConversationStateFactory_Factory(Provider<TicketConversationItemsFactory> provider, Provider<ConversationWarningFactory> provider2) {
        this.conversationItemsFactoryProvider = provider;
        this.conversationWarningFactoryProvider = provider2;
    }

    @Override
    public ConversationStateFactory get() {
        return newInstance(this.conversationItemsFactoryProvider.get(), this.conversationWarningFactoryProvider.get());
    }

    public static ConversationStateFactory_Factory create(Provider<TicketConversationItemsFactory> provider, Provider<ConversationWarningFactory> provider2) {
        return new ConversationStateFactory_Factory(provider, provider2);
    }

    public static ConversationStateFactory newInstance(TicketConversationItemsFactory ticketConversationItemsFactory, ConversationWarningFactory conversationWarningFactory) {
        return new ConversationStateFactory(ticketConversationItemsFactory, conversationWarningFactory);
    }
}
