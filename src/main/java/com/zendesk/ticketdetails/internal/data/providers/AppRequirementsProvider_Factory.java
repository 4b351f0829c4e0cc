/*
 * Wraps the construction of AppRequirementsProvider behind Dagger's Factory interface. The single
 * dependency, a SupportRepositoryProvider, is held as a Provider and resolved on each get();
 * newInstance() contains the constructor call, so a change to the constructor's parameters must be
 * mirrored there and in get().
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRequirementsProvider_Factory implements Factory<AppRequirementsProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public AppRequirementsProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public AppRequirementsProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static AppRequirementsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new AppRequirementsProvider_Factory(supportRepositoryProvider);
  }

  public static AppRequirementsProvider newInstance(
      SupportRepositoryProvider supportRepositoryProvider) {
    return new AppRequirementsProvider(supportRepositoryProvider);
  }
}
