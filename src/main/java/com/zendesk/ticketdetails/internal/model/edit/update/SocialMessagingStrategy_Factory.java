/*
 * Supplies SocialMessagingStrategy instances, which need five collaborators: a TicketUpdater, a
 * MessageSender, a DraftsStore, a DraftsFactory and a UuidProvider. create and the constructor
 * only store one provider per collaborator. get resolves all five and forwards them to
 * newInstance, which calls the SocialMessagingStrategy constructor with the same argument order.
 * TicketSubmitter_Factory consumes this strategy type alongside RegularStrategy.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import com.zendesk.base.uuid.UuidProvider;
import com.zendesk.conversationsdraft.DraftsStore;
import com.zendesk.ticketdetails.internal.model.edit.MessageSender;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SocialMessagingStrategy_Factory implements Factory<SocialMessagingStrategy> {
  private final Provider<TicketUpdater> ticketUpdaterProvider;

  private final Provider<MessageSender> messageSenderProvider;

  private final Provider<DraftsStore> draftsStoreProvider;

  private final Provider<DraftsFactory> draftsFactoryProvider;

  /**
   * This field holds a Provider of UuidProvider, so calling get on it yields a UuidProvider
   * object, not a UUID value.
   */
  private final Provider<UuidProvider> uuidProvider;

  public SocialMessagingStrategy_Factory(Provider<TicketUpdater> ticketUpdaterProvider,
      Provider<MessageSender> messageSenderProvider, Provider<DraftsStore> draftsStoreProvider,
      Provider<DraftsFactory> draftsFactoryProvider, Provider<UuidProvider> uuidProvider) {
    this.ticketUpdaterProvider = ticketUpdaterProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.draftsStoreProvider = draftsStoreProvider;
    this.draftsFactoryProvider = draftsFactoryProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public SocialMessagingStrategy get() {
    // The providers are resolved left to right, in exactly the order of newInstance's parameters.
    // Reordering either side would hand a collaborator to the wrong constructor slot, or fail to
    // compile where the types differ.
    return newInstance(ticketUpdaterProvider.get(), messageSenderProvider.get(), draftsStoreProvider.get(), draftsFactoryProvider.get(), uuidProvider.get());
  }

  public static SocialMessagingStrategy_Factory create(
      Provider<TicketUpdater> ticketUpdaterProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<DraftsStore> draftsStoreProvider,
      Provider<DraftsFactory> draftsFactoryProvider,
      Provider<UuidProvider> uuidProvider) {
    return new SocialMessagingStrategy_Factory(ticketUpdaterProvider, messageSenderProvider, draftsStoreProvider, draftsFactoryProvider, uuidProvider);
  }

  public static SocialMessagingStrategy newInstance(TicketUpdater ticketUpdater,
      MessageSender messageSender, DraftsStore draftsStore, DraftsFactory draftsFactory,
      UuidProvider uuidProvider) {
    return new SocialMessagingStrategy(ticketUpdater, messageSender, draftsStore, draftsFactory, uuidProvider);
  }
}
