/*
 * Builds AvailableResponseChannelsProvider objects for Dagger from four dependency providers. The
 * static create method only wraps the providers in a factory. Each later get call pulls one value
 * from every provider and hands them to newInstance, which calls the constructor. Nothing is
 * cached, so two get calls give two separate objects, and whether they share dependencies depends
 * on the providers passed in.
 */
package com.zendesk.ticketdetails.internal.model.channel;

import com.zendesk.ticketdetails.internal.model.attachements.AttachmentsConfigFactory;
import com.zendesk.ticketdetails.internal.model.channel.issues.ResponseChannelIssuesResolver;
import com.zendesk.ticketdetails.internal.model.edit.idle.IdleTimeResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvailableResponseChannelsProvider_Factory implements Factory<AvailableResponseChannelsProvider> {
  /**
   * The dependencies are held as providers rather than values, so each one is fetched only when
   * get runs, not when the factory is built. None of the four is null-checked here, so a null
   * provider fails only at get time.
   */
  private final Provider<SocialMessagingResponseChannelsProvider> socialMessagingResponseChannelsProvider;

  private final Provider<IdleTimeResolver> idleTimeResolverProvider;

  private final Provider<ResponseChannelIssuesResolver> issuesResolverProvider;

  private final Provider<AttachmentsConfigFactory> attachmentsConfigFactoryProvider;

  public AvailableResponseChannelsProvider_Factory(
      Provider<SocialMessagingResponseChannelsProvider> socialMessagingResponseChannelsProvider,
      Provider<IdleTimeResolver> idleTimeResolverProvider,
      Provider<ResponseChannelIssuesResolver> issuesResolverProvider,
      Provider<AttachmentsConfigFactory> attachmentsConfigFactoryProvider) {
    this.socialMessagingResponseChannelsProvider = socialMessagingResponseChannelsProvider;
    this.idleTimeResolverProvider = idleTimeResolverProvider;
    this.issuesResolverProvider = issuesResolverProvider;
    this.attachmentsConfigFactoryProvider = attachmentsConfigFactoryProvider;
  }

  @Override
  public AvailableResponseChannelsProvider get() {
    // Java evaluates arguments left to right, so the providers are asked in the constructor's
    // parameter order: social messaging channels, idle time, issues, then attachments config.
    return newInstance(socialMessagingResponseChannelsProvider.get(), idleTimeResolverProvider.get(), issuesResolverProvider.get(), attachmentsConfigFactoryProvider.get());
  }

  public static AvailableResponseChannelsProvider_Factory create(
      Provider<SocialMessagingResponseChannelsProvider> socialMessagingResponseChannelsProvider,
      Provider<IdleTimeResolver> idleTimeResolverProvider,
      Provider<ResponseChannelIssuesResolver> issuesResolverProvider,
      Provider<AttachmentsConfigFactory> attachmentsConfigFactoryProvider) {
    return new AvailableResponseChannelsProvider_Factory(socialMessagingResponseChannelsProvider, idleTimeResolverProvider, issuesResolverProvider, attachmentsConfigFactoryProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds all four dependencies can build
   * the object directly.
   */
  public static AvailableResponseChannelsProvider newInstance(
      SocialMessagingResponseChannelsProvider socialMessagingResponseChannelsProvider,
      IdleTimeResolver idleTimeResolver, ResponseChannelIssuesResolver issuesResolver,
      AttachmentsConfigFactory attachmentsConfigFactory) {
    return new AvailableResponseChannelsProvider(socialMessagingResponseChannelsProvider, idleTimeResolver, issuesResolver, attachmentsConfigFactory);
  }
}
