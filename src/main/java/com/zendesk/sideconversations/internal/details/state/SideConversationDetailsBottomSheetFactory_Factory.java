/*
 * Dagger factory for SideConversationDetailsBottomSheetFactory, which is built from a
 * SideConversationBottomSheetStateFactory. get() resolves that dependency through the stored
 * provider and passes it to newInstance, so each call builds a new bottom-sheet factory around
 * whatever instance the provider returns.
 */
package com.zendesk.sideconversations.internal.details.state;

import com.zendesk.conversationsfactory.SideConversationBottomSheetStateFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationDetailsBottomSheetFactory_Factory implements Factory<SideConversationDetailsBottomSheetFactory> {
  /**
   * Held as a provider rather than a value, so the state factory is not resolved until get() runs.
   */
  private final Provider<SideConversationBottomSheetStateFactory> bottomSheetStateFactoryProvider;

  public SideConversationDetailsBottomSheetFactory_Factory(
      Provider<SideConversationBottomSheetStateFactory> bottomSheetStateFactoryProvider) {
    this.bottomSheetStateFactoryProvider = bottomSheetStateFactoryProvider;
  }

  @Override
  public SideConversationDetailsBottomSheetFactory get() {
    return newInstance(bottomSheetStateFactoryProvider.get());
  }

  public static SideConversationDetailsBottomSheetFactory_Factory create(
      Provider<SideConversationBottomSheetStateFactory> bottomSheetStateFactoryProvider) {
    return new SideConversationDetailsBottomSheetFactory_Factory(bottomSheetStateFactoryProvider);
  }

  /**
   * Direct construction path that ignores the provider; any replacement for get() that passes a
   * ready-made state factory goes through here.
   */
  public static SideConversationDetailsBottomSheetFactory newInstance(
      SideConversationBottomSheetStateFactory bottomSheetStateFactory) {
    return new SideConversationDetailsBottomSheetFactory(bottomSheetStateFactory);
  }
}
