/*
 * Supplies ChatDisconnectionStatusProvider instances by pairing a ChatConnectionStatusProvider
 * from the data layer with a ChatDisconnectionStatusCleaner. Both are held as providers and
 * resolved on each get() call. Every result is therefore a new object built from whatever the two
 * providers return at that time.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.ticketdetails.internal.data.providers.ChatConnectionStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatDisconnectionStatusProvider_Factory implements Factory<ChatDisconnectionStatusProvider> {
  private final Provider<ChatConnectionStatusProvider> chatConnectionStatusProvider;

  /**
   * The cleaner arrives through a provider like any other dependency, and each get() here asks
   * that provider for a cleaner again. Whether status providers share a cleaner depends on what
   * that provider returns.
   */
  private final Provider<ChatDisconnectionStatusCleaner> chatDisconnectionStatusCleanerProvider;

  public ChatDisconnectionStatusProvider_Factory(
      Provider<ChatConnectionStatusProvider> chatConnectionStatusProvider,
      Provider<ChatDisconnectionStatusCleaner> chatDisconnectionStatusCleanerProvider) {
    this.chatConnectionStatusProvider = chatConnectionStatusProvider;
    this.chatDisconnectionStatusCleanerProvider = chatDisconnectionStatusCleanerProvider;
  }

  @Override
  public ChatDisconnectionStatusProvider get() {
    // The connection status source is resolved before the cleaner, matching the constructor's
    // parameter order.
    return newInstance(chatConnectionStatusProvider.get(), chatDisconnectionStatusCleanerProvider.get());
  }

  public static ChatDisconnectionStatusProvider_Factory create(
      Provider<ChatConnectionStatusProvider> chatConnectionStatusProvider,
      Provider<ChatDisconnectionStatusCleaner> chatDisconnectionStatusCleanerProvider) {
    return new ChatDisconnectionStatusProvider_Factory(chatConnectionStatusProvider, chatDisconnectionStatusCleanerProvider);
  }

  public static ChatDisconnectionStatusProvider newInstance(
      ChatConnectionStatusProvider chatConnectionStatusProvider,
      ChatDisconnectionStatusCleaner chatDisconnectionStatusCleaner) {
    return new ChatDisconnectionStatusProvider(chatConnectionStatusProvider, chatDisconnectionStatusCleaner);
  }
}
