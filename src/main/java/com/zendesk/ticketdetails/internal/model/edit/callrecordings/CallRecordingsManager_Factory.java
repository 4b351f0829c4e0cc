/*
 * Produces CallRecordingsManager instances for Dagger. get() resolves a SupportRepositoryProvider
 * from the injected Provider and passes it to newInstance, which calls the constructor.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallRecordingsManager_Factory implements Factory<CallRecordingsManager> {
  /**
   * This field holds a Dagger Provider that wraps a SupportRepositoryProvider. Resolution is
   * deferred until each get() call.
   */
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public CallRecordingsManager_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CallRecordingsManager get() {
    return newInstance(repositoryProvider.get());
  }

  public static CallRecordingsManager_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new CallRecordingsManager_Factory(repositoryProvider);
  }

  public static CallRecordingsManager newInstance(
      SupportRepositoryProvider repositoryProvider) {
    return new CallRecordingsManager(repositoryProvider);
  }
}
