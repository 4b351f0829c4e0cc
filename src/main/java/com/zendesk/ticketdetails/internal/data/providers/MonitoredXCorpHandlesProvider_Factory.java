/*
 * Produces MonitoredXCorpHandlesProvider objects whose only dependency is a
 * SupportRepositoryProvider. create() wraps a given provider in a new factory; get() fetches the
 * dependency at call time and delegates to newInstance(). Any exception from the dependency
 * provider's get() passes out of this get() unchanged, since nothing here catches it.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonitoredXCorpHandlesProvider_Factory implements Factory<MonitoredXCorpHandlesProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public MonitoredXCorpHandlesProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public MonitoredXCorpHandlesProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static MonitoredXCorpHandlesProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new MonitoredXCorpHandlesProvider_Factory(supportRepositoryProvider);
  }

  public static MonitoredXCorpHandlesProvider newInstance(
      SupportRepositoryProvider supportRepositoryProvider) {
    return new MonitoredXCorpHandlesProvider(supportRepositoryProvider);
  }
}
