/*
 * Supplies SideConversationsListTopBarFactory instances for Dagger. On every get() it resolves a
 * ResourceProvider from the held provider and passes it through newInstance to the constructor.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.state;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationsListTopBarFactory_Factory implements Factory<SideConversationsListTopBarFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  public SideConversationsListTopBarFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SideConversationsListTopBarFactory get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * create is equivalent to the public constructor. It only wraps the given provider in a new
   * factory.
   */
  public static SideConversationsListTopBarFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new SideConversationsListTopBarFactory_Factory(resourceProvider);
  }

  public static SideConversationsListTopBarFactory newInstance(
      ResourceProvider resourceProvider) {
    return new SideConversationsListTopBarFactory(resourceProvider);
  }
}
