/*
 * Builds UpdateAgentChatStatusUseCase objects for Dagger from a single SupportRepositoryProvider
 * dependency. create() wraps a provider in a new factory, and get() fetches the repository
 * provider and hands it to the constructor through newInstance.
 */
package com.zendesk.android.avatars.status;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAgentChatStatusUseCase_Factory implements Factory<UpdateAgentChatStatusUseCase> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public UpdateAgentChatStatusUseCase_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public UpdateAgentChatStatusUseCase get() {
    // The provider is read on each get(), so each use case receives whatever that provider returns
    // at that moment, not a value captured when the factory was built.
    return newInstance(supportRepositoryProvider.get());
  }

  public static UpdateAgentChatStatusUseCase_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new UpdateAgentChatStatusUseCase_Factory(supportRepositoryProvider);
  }

  public static UpdateAgentChatStatusUseCase newInstance(
      SupportRepositoryProvider supportRepositoryProvider) {
    return new UpdateAgentChatStatusUseCase(supportRepositoryProvider);
  }
}
