/*
 * Dagger factory for SideConversationDetailsEventsFactory: get() asks the stored provider for a
 * ConversationFactory and constructs a new events factory with it on every call.
 */
package com.zendesk.sideconversations.internal.details.state;

import com.zendesk.conversationsfactory.ConversationFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationDetailsEventsFactory_Factory implements Factory<SideConversationDetailsEventsFactory> {
  private final Provider<ConversationFactory> conversationFactoryProvider;

  public SideConversationDetailsEventsFactory_Factory(
      Provider<ConversationFactory> conversationFactoryProvider) {
    this.conversationFactoryProvider = conversationFactoryProvider;
  }

  @Override
  public SideConversationDetailsEventsFactory get() {
    // The ConversationFactory is resolved at each call, so two events factories share one only if
    // the provider returns the same instance.
    return newInstance(conversationFactoryProvider.get());
  }

  public static SideConversationDetailsEventsFactory_Factory create(
      Provider<ConversationFactory> conversationFactoryProvider) {
    return new SideConversationDetailsEventsFactory_Factory(conversationFactoryProvider);
  }

  public static SideConversationDetailsEventsFactory newInstance(
      ConversationFactory conversationFactory) {
    return new SideConversationDetailsEventsFactory(conversationFactory);
  }
}
