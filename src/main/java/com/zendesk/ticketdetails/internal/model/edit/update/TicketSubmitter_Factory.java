/*
 * Supplies TicketSubmitter instances built from a RegularStrategy and a SocialMessagingStrategy.
 * Both strategies ultimately depend on TicketUpdater, and the social messaging one also needs
 * message sending and draft storage. get resolves both providers and passes them, regular first,
 * to the TicketSubmitter constructor through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketSubmitter_Factory implements Factory<TicketSubmitter> {
  private final Provider<RegularStrategy> regularStrategyProvider;

  private final Provider<SocialMessagingStrategy> socialMessagingStrategyProvider;

  public TicketSubmitter_Factory(Provider<RegularStrategy> regularStrategyProvider,
      Provider<SocialMessagingStrategy> socialMessagingStrategyProvider) {
    this.regularStrategyProvider = regularStrategyProvider;
    this.socialMessagingStrategyProvider = socialMessagingStrategyProvider;
  }

  @Override
  public TicketSubmitter get() {
    // Both strategies are built on every call, even though a given submit may use only one of
    // them.
    return newInstance(regularStrategyProvider.get(), socialMessagingStrategyProvider.get());
  }

  public static TicketSubmitter_Factory create(
      Provider<RegularStrategy> regularStrategyProvider,
      Provider<SocialMessagingStrategy> socialMessagingStrategyProvider) {
    return new TicketSubmitter_Factory(regularStrategyProvider, socialMessagingStrategyProvider);
  }

  public static TicketSubmitter newInstance(RegularStrategy regularStrategy,
      SocialMessagingStrategy socialMessagingStrategy) {
    return new TicketSubmitter(regularStrategy, socialMessagingStrategy);
  }
}
