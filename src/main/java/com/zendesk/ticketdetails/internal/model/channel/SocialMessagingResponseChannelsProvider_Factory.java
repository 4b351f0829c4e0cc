/*
 * Supplies SocialMessagingResponseChannelsProvider objects, which need no dependencies. create
 * hands back one shared factory, yet every get call still constructs a fresh provider through
 * newInstance.
 */
package com.zendesk.ticketdetails.internal.model.channel;

import dagger.internal.Factory;

public final class SocialMessagingResponseChannelsProvider_Factory implements Factory<SocialMessagingResponseChannelsProvider> {
  @Override
  public SocialMessagingResponseChannelsProvider get() {
    return newInstance();
  }

  public static SocialMessagingResponseChannelsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialMessagingResponseChannelsProvider newInstance() {
    return new SocialMessagingResponseChannelsProvider();
  }

  /**
   * The JVM initialises this holder class on first access and only once, so INSTANCE is created
   * lazily.
   */
  private static final class InstanceHolder {
    static final SocialMessagingResponseChannelsProvider_Factory INSTANCE = new SocialMessagingResponseChannelsProvider_Factory();
  }
}
