/*
 * Builds ChatConnectionStatusProvider objects for injection. It holds one Provider of
 * SupportRepositoryProvider; get() asks it for a value and passes that to newInstance(), which
 * calls the constructor. Nothing is cached here, so each get() returns a new
 * ChatConnectionStatusProvider, and whether the repository object is shared depends on the
 * provider supplied.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatConnectionStatusProvider_Factory implements Factory<ChatConnectionStatusProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public ChatConnectionStatusProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public ChatConnectionStatusProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static ChatConnectionStatusProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new ChatConnectionStatusProvider_Factory(supportRepositoryProvider);
  }

  public static ChatConnectionStatusProvider newInstance(
      SupportRepositoryProvider supportRepositoryProvider) {
    return new ChatConnectionStatusProvider(supportRepositoryProvider);
  }
}
