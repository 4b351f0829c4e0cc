/*
 * Dagger factory for SideConversationDetailsTopBarFactory that obtains a ResourceProvider from the
 * stored provider on each get() and wraps it in a new top-bar factory.
 */
package com.zendesk.sideconversations.internal.details.state;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationDetailsTopBarFactory_Factory implements Factory<SideConversationDetailsTopBarFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  public SideConversationDetailsTopBarFactory_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SideConversationDetailsTopBarFactory get() {
    return newInstance(resourceProvider.get());
  }

  public static SideConversationDetailsTopBarFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new SideConversationDetailsTopBarFactory_Factory(resourceProvider);
  }

  /**
   * Takes the resource provider as a plain value, letting callers skip provider lookup when they
   * already hold one.
   */
  public static SideConversationDetailsTopBarFactory newInstance(ResourceProvider resourceProvider) {
    return new SideConversationDetailsTopBarFactory(resourceProvider);
  }
}
